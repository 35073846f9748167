/*
 * Robolectric tests that open the home screen and the services menu, tap each button in turn and
 * check which activity the tap starts. Each test reuses one activity for all its taps.
 */
package lornerix.tilstransport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen and the services menu: each button opens its own screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static void assertOpens(Activity activity, int button, Class<?> screen) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity takes the oldest start not yet read, so each call gets the intent
        // from the click just made. Comparing class names checks the explicit target component.
        assertEquals(screen.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeScreenOpensEachScreen() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        assertOpens(home, R.id.btnService, Service.class);
        assertOpens(home, R.id.btnShop, Shop.class);
        assertOpens(home, R.id.btnCargo, Cargo.class);
        assertOpens(home, R.id.btnCarrers, Carrers.class);
        assertOpens(home, R.id.btnContact, Contact.class);
        assertOpens(home, R.id.btnQuestions, Questions.class);
    }

    @Test
    public void servicesMenuOpensEachServicePage() {
        Service menu = Robolectric.setupActivity(Service.class);
        assertOpens(menu, R.id.residentialService, ResidentialService.class);
        assertOpens(menu, R.id.roadService, RoadService.class);
        assertOpens(menu, R.id.carService, CarService.class);
        assertOpens(menu, R.id.specialService, SpecialService.class);
    }
}
