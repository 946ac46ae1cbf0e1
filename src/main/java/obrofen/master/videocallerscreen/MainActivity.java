package obrofen.master.videocallerscreen;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that CallerStartScreen's start button opens.
 */
public class MainActivity extends AppCompatActivity {
}
