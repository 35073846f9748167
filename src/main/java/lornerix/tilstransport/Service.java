/*
 * Menu screen of four image buttons, each opening one of the service activities that show a web
 * page; no data is passed to them in the Intent. onCreate sets the action bar, then binds each
 * button and attaches a listener that starts its activity.
 */
package lornerix.tilstransport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class Service extends AppCompatActivity {

    ImageButton residentialService;
    ImageButton roadService;
    ImageButton carService;
    ImageButton specialService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the four button ids looked up below, or findViewById returns
        // null and setOnClickListener throws.
        setContentView(R.layout.activity_service);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle("Services");
        actionBar.setIcon(R.mipmap.ic_service);

        //services
        residentialService = findViewById(R.id.residentialService);
        // Service.this is used as the Intent context because plain this inside the anonymous
        // listener refers to the listener, not the activity.
        residentialService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Service.this, ResidentialService.class));
            }
        });

        roadService = findViewById(R.id.roadService);
        roadService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Service.this, RoadService.class));
            }
        });

        carService = findViewById(R.id.carService);
        carService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Service.this, CarService.class));
            }
        });


        specialService = findViewById(R.id.specialService);
        specialService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SpecialService, whose action bar shows the same ic_service icon as this
                // menu.
                startActivity(new Intent(Service.this, SpecialService.class));
            }
        });

    }
}
