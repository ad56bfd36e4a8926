package miveren.hlibs.android.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The base activity of the app's screens. */
public class HActivity extends AppCompatActivity {
}
