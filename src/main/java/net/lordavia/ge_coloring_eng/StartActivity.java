package net.lordavia.ge_coloring_eng;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import net.lordavia.ge_coloring_eng.models.UserData;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;

/**
 * The launcher: shows the splash, then opens the home screen and closes.
 */
public class StartActivity extends AppCompatActivity {

    public static UserData userData = new UserData();

    /**
     * Set to 1 by HomeActivity once any activity result has come back.
     */
    public static int insertBillingData = 0;

    private static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
