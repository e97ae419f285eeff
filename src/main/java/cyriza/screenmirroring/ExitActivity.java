package cyriza.screenmirroring;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.BaseActivity;

/** Opened by the main screen's back: leave the app, or stay and go back to the main screen. */
public class ExitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        findViewById(R.id.stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExitActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
