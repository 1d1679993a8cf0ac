// Stand-in for the file picker library's picker screen: a plain list of the files under the configured root.
package com.garmedor.translate.all.voice.translator.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.core.FilePickerConfig;
import app.core.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyFilePickerActivity extends Activity {
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilePickerConfig config = getIntent().getParcelableExtra("CONFIGS");
        File root = new File(config.rootPath);
        collect(root, config);
        Collections.sort(paths);
        // Each row shows the path below the root, e.g. "Download/notes.txt".
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(path.substring(root.getPath().length() + 1));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap picks that one file and closes the picker.
                ArrayList<MediaFile> picked = new ArrayList<>();
                picked.add(new MediaFile(paths.get(position)));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("MEDIA_FILES", picked));
                finish();
            }
        });
        setContentView(list);
    }

    // Adds the files in dir with a configured extension, going into sub-folders when the config says so.
    private void collect(File dir, FilePickerConfig config) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!config.showHidden && file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                if (config.showFolders) {
                    collect(file, config);
                }
            } else if (hasExtension(file.getName(), config.extensions)) {
                paths.add(file.getPath());
            }
        }
    }

    private static boolean hasExtension(String name, String[] extensions) {
        if (extensions == null) {
            return true;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
