/*
 * Setup step bound to LinkJobService. f0 reads the TV input id from the
 * android.media.tv.extra.INPUT_ID intent extra and registers a kind-0 CallbackDispatcher, owned by
 * this fragment, with the activity's back-pressed dispatcher. R0 returns that id, which is null
 * before f0 runs or when the intent lacks the extra. J0 builds the channel-setup header.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.livechannelslink.LinkJobService;

import app.dispatch.a0_2;

public class TvInputSetupFragment extends y5.b_2<LinkJobService> {
    public String inputId = null;

    @Override
    public final a0_2 J0() {
        String title = W(R.string.tif_channel_setup_title);
        String description = W(R.string.tif_channel_setup_description);
        Context context = J();
        Drawable drawable = context.getDrawable(R.drawable.ic_headericon_livetv);
        return new a0_2(title, description, null, drawable);
    }

    @Override
    public final String R0() {
        return inputId;
    }

    @Override
    public final void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        inputId = J().getIntent().getStringExtra("android.media.tv.extra.INPUT_ID");
        OnBackPressedDispatcher onBackPressedDispatcher = J().e();
        CallbackDispatcher onBackPressedCallback = new CallbackDispatcher(0, this);
        onBackPressedDispatcher.getClass();
        onBackPressedDispatcher.a(onBackPressedCallback);
    }
}
