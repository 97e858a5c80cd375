/*
 * Checks the view bindings and two custom views. A plain AppCompatActivity is built for each test
 * and supplies the inflater, the resources and the context. Each listed binding is inflated by
 * reflection and each public field is matched against the resource name of its view's id; bind on
 * an empty layout must name the missing view. The DrawingView is fed synthetic touch events and
 * drawn into a bitmap, and the UnscrollableViewPager gets a swipe that must not change its page.
 */
package weldetro.netpoint.weldetro.databinding;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.*;

import weldetro.netpoint.weldetro.TestSupport;
import weldetro.netpoint.weldetro.beugelpassen.DrawingView;
import weldetro.netpoint.weldetro.ui.appointments.edit.UnscrollableViewPager;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @After
    public void tearDown() throws Exception {
        TestSupport.clearApiUtility();
    }

    // Each binding inflates its layout and binds every field to the view of its id.
    @Test
    public void everyBindingBindsTheViewsOfItsLayout() throws Exception {
        Class<?>[] bindings = {ActivityVideoPlayerBinding.class, BeugelTestDrawingViewBinding.class,
                ComponentProgressbarBinding.class, ComponentSeparatorBinding.class,
                ComponentSeparatorCardBinding.class, DialogRequestOnlineCodeBinding.class,
                FragmentAnamneseWebBinding.class, FragmentAppointmentCreatePreferencesBinding.class,
                FragmentAppointmentDetailBinding.class, FragmentAuthenticationControllerBinding.class,
                FragmentCreateAppointmentBinding.class, FragmentDebtorInfoEditBinding.class,
                FragmentExpandableListReqLoginBinding.class, FragmentFullscreenViewBinding.class,
                FragmentGalleryBinding.class, FragmentGeneralInfoBinding.class,
                FragmentInformationParentsBinding.class, PersonalInfoItemBinding.class,
                QrcodeDialogBinding.class, ToolbarDefaultBinding.class, ViewMessageBinding.class,
                ViewNeedAuthBinding.class, ViewNotLoggedInBinding.class, ViewProgressBinding.class,
                ViewsPersonalBinding.class};
        for (Class<?> type : bindings) {
            // The static inflate(LayoutInflater) of each binding, called by reflection so one loop
            // covers every listed binding.
            Object binding = type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, activity.getLayoutInflater());
            View root = (View) type.getMethod("getRoot").invoke(binding);
            // The public fields are the bound views; the root may be among them and is skipped
            // below, since it may have no id.
            for (Field field : type.getFields()) {
                View view = (View) field.get(binding);
                assertNotNull(field.toString(), view);
                if (view == root) continue;
                // id txt_email (or txtEmail) names field txtEmail
                String id = activity.getResources().getResourceEntryName(view.getId());
                // Case and underscores are ignored: id txt_email gives "txtemail" and field
                // txtEmail gives "txtemail", so they match.
                assertEquals(field.toString(), field.getName().toLowerCase(), id.replace("_", "").toLowerCase());
            }
        }
    }

    // bind names the first required view the layout lacks.
    @Test
    public void bindReportsTheMissingView() {
        // An empty LinearLayout has no view with the id drawingview, so bind throws and its
        // message gives the full resource name.
        assertEquals("Missing required view with ID: weldetro.netpoint.weldetro:id/drawingview",
                assertThrows(NullPointerException.class,
                        () -> BeugelTestDrawingViewBinding.bind(new LinearLayout(activity))).getMessage());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time 0 and meta state 0; the event is recycled after dispatch to return it to
        // MotionEvent's pool.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // A finger drag leaves a stroke along its path and nothing elsewhere.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawingViewDrawsTheStroke() {
        DrawingView view = new DrawingView(activity);
        view.layout(0, 0, 100, 100);
        touch(view, ACTION_DOWN, 10, 50);
        touch(view, ACTION_MOVE, 50, 50);
        touch(view, ACTION_UP, 90, 50);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // (70, 50) lies on the horizontal stroke from x 10 to 90 at y 50; (70, 20) is 30 px off it
        // and stays fully transparent, 0.
        assertEquals(Color.BLACK, bitmap.getPixel(70, 50));
        assertEquals(0, bitmap.getPixel(70, 20));
    }

    // A swipe does not page the UnscrollableViewPager; setCurrentItem does.
    @Test
    public void unscrollableViewPagerIgnoresSwipes() {
        UnscrollableViewPager pager = new UnscrollableViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View view, Object page) { return view == page; }
            @Override public Object instantiateItem(ViewGroup group, int i) {
                View page = new View(activity); group.addView(page); return page;
            }
            @Override public void destroyItem(ViewGroup group, int i, Object page) { group.removeView((View) page); }
        });
        activity.setContentView(pager); // pages are made once attached
        shadowOf(Looper.getMainLooper()).idle();
        int w = pager.getWidth();
        touch(pager, ACTION_DOWN, w - 10, 100);
        // Moves leftward in 30 px steps while x is above 10; for a width of 320 that is 280, 250
        // and so on down to 40, before the finger lifts at 10.
        for (int x = w - 40; x > 10; x -= 30) touch(pager, ACTION_MOVE, x, 100);
        touch(pager, ACTION_UP, 10, 100);
        // A leftward swipe would turn an ordinary ViewPager to page 1; this one stays on page 0.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }
}
