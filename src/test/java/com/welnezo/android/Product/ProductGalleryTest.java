/*
 * Tests the product gallery: categories load into a list, a category opens its product grid, and a
 * product opens its detail screen. This is checked both when signed in and from the chooser shown
 * for an expired session. tap waits for the list to lay out, clicks a position and waits for the
 * opened screen to finish loading, so each step reads views only after their data has arrived. The
 * last test checks how backend refusals, and a session the backend no longer holds, are shown.
 */
package com.welnezo.android.Product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.welnezo.android.ProductShowcase.ProductShowcaseActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import androidx.viewpager.widget.ViewPager;
import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductGalleryTest {

    @Test
    public void galleryListsCategoriesTheirProductsAndAProductsDetail() throws Exception {
        MainActivity home = AppSession.signIn();
        ProductCatActivity categories = AppSession.click(home, R.id.cardview_prod_gallery, ProductCatActivity.class);
        AppSession.settle();
        AdapterView<?> list = categories.findViewById(R.id.product_list);
        assertEquals(Arrays.asList("Health Care", "Personal Care", "Home Care"), AppHost.texts(list));

        ProductActivity products = tap(list, 0, ProductActivity.class);
        AdapterView<?> grid = products.findViewById(R.id.product_list);
        assertEquals(Arrays.asList("Noni Plus Juice", "Aloe Vera Gel", "Spirulina Tablets"), AppHost.texts(grid));
        ImageView picture = grid.getChildAt(0).findViewById(R.id.prod_image);
        // A decoded picture is a BitmapDrawable whose width is that of the loaded image, 4 pixels
        // here.
        assertEquals(4, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        ProductDetailActivity detail = tap(grid, 0, ProductDetailActivity.class);
        assertEquals("Noni Plus Juice", text(detail, R.id.App_Title));
        assertEquals("1250", text(detail, R.id.productd_amount));
        assertEquals("25", text(detail, R.id.productd_pts));
        assertEquals("1000 ml", text(detail, R.id.productd_size));
        // Lines in the introduction and contents are joined by a newline and a space.
        assertEquals("A blend of noni fruit and amla.\n Take 30 ml twice a day before meals.", text(detail, R.id.product_introduction));
        assertEquals("Noni juice 80%\n Amla juice 20%\n Not for children under 5.", text(detail, R.id.product_contents));
    }

    @Test
    public void signedOutChooserOpensGalleryAndShowcase() throws Exception {
        // The username and an expired session id are written straight to the app's preferences
        // before launch, so the app starts at the chooser instead of home.
        RuntimeEnvironment.getApplication().getSharedPreferences("pamosa", Context.MODE_PRIVATE).edit()
                .putString("username", AppSession.LOGIN).putString("sesid", "EXPIRED0SESSION").commit();
        Backend.start();
        Backend.reset();
        AppHost.launch();
        LoginORProductActivity chooser = AppSession.next(LoginORProductActivity.class);

        ProductCatActivity categories = AppSession.click(chooser, R.id.login_or_product_gallery_button, ProductCatActivity.class);
        AppSession.settle();
        // Position 1 is Personal Care.
        ProductActivity products = tap(categories.findViewById(R.id.product_list), 1, ProductActivity.class);
        assertEquals(Arrays.asList("Herbal Face Wash", "Sandal Soap"), AppHost.texts(products.findViewById(R.id.product_list)));

        // The chooser stays open after starting the gallery, so its showcase button can be clicked
        // next.
        ProductShowcaseActivity showcase = AppSession.click(chooser, R.id.login_or_product_showcase_button, ProductShowcaseActivity.class);
        AppSession.settle();
        ViewPager pager = showcase.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(AppHost.texts(pager).contains("Noni Plus Juice"));
    }

    @Test
    public void refusalsShowTheServersReasonAndADeadSessionReturnsToLogin() throws Exception {
        MainActivity home = AppSession.signIn();
        ProductCatActivity categories = AppSession.click(home, R.id.cardview_prod_gallery, ProductCatActivity.class);
        AppSession.settle();
        AdapterView<?> list = categories.findViewById(R.id.product_list);

        // Position 2, Home Care, has no products, so the product screen shows the server's reason
        // and closes.
        ProductActivity empty = tap(list, 2, ProductActivity.class);
        assertEquals("No products in this category yet", AppSession.lastToast());
        assertTrue(empty.isFinishing());

        ProductActivity products = tap(list, 0, ProductActivity.class);
        // The product at index 1 is removed from the backend after the grid already shows it, so
        // tapping it asks for a product the server no longer has.
        Backend.data().getAsJsonArray("products").remove(1);
        tap(products.findViewById(R.id.product_list), 1, ProductDetailActivity.class);
        assertEquals("This product is no longer available", AppSession.lastToast());

        // Reset drops the signed-in session, and the next category request sends the app back to
        // login.
        Backend.reset();
        tap(list, 1, ProductActivity.class);
        AppSession.next(LoginActivity.class);
    }

    static <T extends android.app.Activity> T tap(AdapterView<?> list, int position, Class<T> opens) throws Exception {
        // The 300 ms settle lets the list lay out its children, since getChildAt(position) needs a
        // view there.
        AppHost.settle(300);
        // The position is also passed as the item id.
        list.performItemClick(list.getChildAt(position), position, position);
        T screen = AppSession.next(opens);
        AppSession.settle();
        return screen;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
