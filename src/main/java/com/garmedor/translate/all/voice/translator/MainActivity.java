package com.garmedor.translate.all.voice.translator;

import app.core.LocalizedActivity;

// The text translator screen; its content is still to be written.
public class MainActivity extends LocalizedActivity {
}
