package com.garmedor.translate.all.voice.translator.activity;

import app.core.LocalizedActivity;

// The daily-use topics screen; its content is still to be written.
public class TenseMainActivity extends LocalizedActivity {
}
