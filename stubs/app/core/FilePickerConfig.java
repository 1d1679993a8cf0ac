// Stand-in for the file picker library's configuration, passed to MyFilePickerActivity under "CONFIGS".
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileFilter;

public final class FilePickerConfig implements Parcelable {

    public static final Parcelable.Creator<FilePickerConfig> CREATOR = new Parcelable.Creator<FilePickerConfig>() {
        @Override
        public FilePickerConfig createFromParcel(Parcel in) {
            return new FilePickerConfig(in.readString(), in.createStringArray(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public FilePickerConfig[] newArray(int size) {
            return new FilePickerConfig[size];
        }
    };

    // Folder whose files are listed.
    public final String rootPath;
    // File name extensions without the dot, matched case-insensitively; null lists every file.
    public final String[] extensions;
    // Whether the files inside sub-folders are listed too.
    public final boolean showFolders;
    public final boolean showHidden;

    public FilePickerConfig(String rootPath, String[] extensions, boolean showFolders, boolean showHidden) {
        this.rootPath = rootPath;
        this.extensions = extensions;
        this.showFolders = showFolders;
        this.showHidden = showHidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rootPath);
        parcel.writeStringArray(extensions);
        parcel.writeInt(showFolders ? 1 : 0);
        parcel.writeInt(showHidden ? 1 : 0);
    }

    /**
     * Callers set every field; the plain list picker keeps only the ones above. One tap picks one file,
     * so the selection fields (multiSelect, showCheckbox, maxSelection) and the rest are not sent on.
     */
    public static final class Builder {
        public boolean multiSelect;
        public boolean showFolders;
        public boolean showHidden;
        public boolean showDirectories;
        public boolean showCheckbox;
        public int maxSelection;
        public FileFilter filter;
        public String[] extensions;
        public boolean showFiles;
        public String rootPath;

        public FilePickerConfig build() {
            return new FilePickerConfig(rootPath, extensions, showFolders, showHidden);
        }
    }
}
