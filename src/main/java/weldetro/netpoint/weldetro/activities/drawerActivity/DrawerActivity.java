/*
 * Builds the main screen. It injects the session handlers, links the toolbar to the navigation
 * drawer, fills the drawer header and module list from the stored praktijk, and opens
 * SetupAccountActivity from the account button. The praktijk is read once in onCreate, so later
 * changes to it show only after the activity is recreated.
 */
package weldetro.netpoint.weldetro.activities.drawerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.WeldeTroApplication;
import weldetro.netpoint.weldetro.activities.accountSetup.SetupAccountActivity;
import weldetro.netpoint.weldetro.api.Data.ActivePraktijk;
import weldetro.netpoint.weldetro.sessions.OrthoSessionHandler;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;

import javax.inject.Inject;

/**
 * Main screen. Its drawer lists the modules of the active praktijk under the praktijk's name, and
 * opens the patient account.
 */
public class DrawerActivity extends AppCompatActivity {
    @Inject
    OrthoSessionHandler orthoSessionHandler;

    @Inject
    PatientSessionHandler patientSessionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        WeldeTroApplication app = (WeldeTroApplication) this.getApplication();
        // Injection must happen before the handlers are read below. Nothing between setContentView
        // and here uses them.
        app.getApplicationComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon in the toolbar and opens or closes the drawer on tap.
        // The two strings describe those states for accessibility.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the icon to the drawer's current state. Without it the icon does not
        // reflect that state at first.
        drawerToggle.syncState();

        // SplashActivity only opens this screen with a praktijk active.
        ActivePraktijk activePraktijk = orthoSessionHandler.getActivePraktijk();
        TextView praktijkName = findViewById(R.id.txt_praktijk_name);
        praktijkName.setText(activePraktijk.getPraktijkData().getName());

        ListView modules = findViewById(R.id.lv_modules);
        // ArrayAdapter shows each module's toString, one per row, in the order the stored list
        // holds them.
        modules.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                activePraktijk.getPraktijkData().getModules()));

        Button accountButton = findViewById(R.id.btn_account);
        accountButton.setOnClickListener(view -> openAccount());
    }

    /**
     * With a patient logged in the account is edited, else one is set up.
     */
    private void openAccount() {
        // Whether a patient is logged in is checked at tap time, so a login made after this screen
        // opened still leads to edit mode.
        Intent intent = new Intent(this, SetupAccountActivity.class);
        intent.putExtra(SetupAccountActivity.IS_FOR_EDITING_KEY, patientSessionHandler.hasActivePatient());
        startActivity(intent);
    }
}
