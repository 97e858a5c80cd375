/*
 * Hosts SetupAccountFragment under the default toolbar layout, passing it whether the account is
 * being edited rather than created.
 */
package weldetro.netpoint.weldetro.activities.accountSetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import weldetro.netpoint.weldetro.R;

public class SetupAccountActivity extends AppCompatActivity {
    public static final String IS_FOR_EDITING_KEY = "isForEditing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Without the extra the flag defaults to false.
        boolean isForEditing = intent.getBooleanExtra(IS_FOR_EDITING_KEY, false);
        Fragment fragment = SetupAccountFragment.newInstance(isForEditing);

        // Because onCreate runs again after recreation, replace swaps any restored fragment for a
        // fresh one instead of stacking a second.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just finishes, whereas Back uses navigateUpFromSameTask, which
        // opens the parent activity declared in the manifest.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
    }
}
