/*
 * Offers three buttons on a choice screen: one opens LoginActivity and closes this screen, and the
 * other two open the product category gallery and the product showcase while leaving this screen
 * underneath. onCreate makes this activity the click listener of each button, and onClick tells
 * them apart by view id.
 */
package com.welnezo.android.OutsideProductGalleryShowcase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.Product.ProductCatActivity;
import com.welnezo.android.ProductShowcase.ProductShowcaseActivity;
import com.welnezo.android.R;

/**
 * Shown when no valid session is stored: log in, or browse the product gallery or showcase.
 */
public class LoginORProductActivity extends AppCompatActivity implements View.OnClickListener {

    private Button mLoginButton;
    private Button mProductGalleryButton;
    private Button mProductShowcaseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_product);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mLoginButton = findViewById(R.id.login_or_product_login_button);
        mProductGalleryButton = findViewById(R.id.login_or_product_gallery_button);
        mProductShowcaseButton = findViewById(R.id.login_or_product_showcase_button);

        mLoginButton.setOnClickListener(this);
        mProductGalleryButton.setOnClickListener(this);
        mProductShowcaseButton.setOnClickListener(this);
    }

    /**
     * A view id that matches none of the three buttons is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_or_product_login_button) {
            startActivity(new Intent(LoginORProductActivity.this, LoginActivity.class));
            // The login screen opens the home screen, so this choice is not kept behind it.
            finish();
        } else if (v.getId() == R.id.login_or_product_gallery_button) {
            // Gallery and showcase leave this screen on the back stack, so pressing back from
            // either returns to this choice.
            startActivity(new Intent(LoginORProductActivity.this, ProductCatActivity.class));
        } else if (v.getId() == R.id.login_or_product_showcase_button) {
            startActivity(new Intent(LoginORProductActivity.this, ProductShowcaseActivity.class));
        }
    }
}
