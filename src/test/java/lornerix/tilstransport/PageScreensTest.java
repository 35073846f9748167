/*
 * A Robolectric test that opens each page screen and reads back, through the WebView's shadow, the
 * last URL loaded and the action bar title. It then hands a link to the WebView's client to check
 * that the screen reports the link as handled and loads it in the same WebView.
 */
package lornerix.tilstransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each page screen loads its own page, shows its own title and keeps links in its WebView. */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {

    /**
     * The shared prefix of every expected URL; each screen's page name is appended to it.
     */
    private static final String SITE = "https://company-site.example/app/";

    private static void assertPage(Class<? extends AppCompatActivity> screen, String page,
                                   String title) {
        AppCompatActivity activity = Robolectric.setupActivity(screen);
        WebView webView = activity.findViewById(R.id.webView1);
        // setupActivity has already run the screen's start-up, so the last loaded URL must be the
        // screen's own page.
        assertEquals(SITE + page, shadowOf(webView).getLastLoadedUrl());
        assertEquals(title, activity.getSupportActionBar().getTitle());

        String link = SITE + "other.html";
        // A true return means the WebView's client takes the link itself, and the next assert
        // shows it loaded the link into the same view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void eachPageScreenLoadsItsPage() {
        // Each call builds a new activity, so no screen's state can leak into the next check.
        assertPage(ResidentialService.class, "residentail.html", "Déménagements de résidences");
        assertPage(RoadService.class, "roadservice.html", "Transport routier");
        assertPage(CarService.class, "carservice.html", "Transport automobile");
        assertPage(SpecialService.class, "specialservice.html", "Transport spécialisé dans le fret");
        assertPage(Shop.class, "shop.html", "Boutique");
        assertPage(Cargo.class, "cargo.html", "Assurance marchandises");
        assertPage(Carrers.class, "carrers.html", "Carrières");
    }
}
