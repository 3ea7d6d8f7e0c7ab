package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of every activity of the app: an AppCompat activity, so that each screen can set
 * its Toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
