/*
 * Wires the home layout's six buttons in onCreate, each to a click listener that starts one fixed
 * activity through an explicit intent. The fields only keep the button references, which are
 * looked up once after the layout is set.
 */
package lornerix.tilstransport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home screen, the launcher: each of its buttons opens one screen of the app as a new activity on
 * the back stack.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * References to the layout's buttons, assigned in onCreate and still null before it runs.
     */
    Button btnService;
    Button btnShop;
    Button btnCargo;
    Button btnCarrers;
    Button btnContact;
    Button btnQuestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views and
        // the setOnClickListener calls fail on null.
        setContentView(R.layout.activity_main);

        btnService = findViewById(R.id.btnService);
        btnService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is passed, not this, because inside the anonymous listener
                // this is the listener, which is not a Context.
                startActivity(new Intent(MainActivity.this, Service.class));
            }
        });

        btnShop = findViewById(R.id.btnShop);
        btnShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Shop.class));
            }
        });

        btnCargo = findViewById(R.id.btnCargo);
        btnCargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Cargo.class));
            }
        });

        btnCarrers = findViewById(R.id.btnCarrers);
        btnCarrers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Carrers.class));
            }
        });

        btnContact = findViewById(R.id.btnContact);
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Contact.class));
            }
        });

        btnQuestions = findViewById(R.id.btnQuestions);
        btnQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Questions.class));
            }
        });
    }
}
