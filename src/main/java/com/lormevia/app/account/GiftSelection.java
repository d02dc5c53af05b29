/*
 * Lists the redeem options of one gift and sends the redeem request for the chosen one. onCreate
 * needs a "pos" extra and takes that entry of Gift.giftList, building one row per option key "0",
 * "1" and so on. Each row's tap goes to RadioSelectClickListener with its index. sendGift shows a
 * loading dialog and posts a RedeemRequest. On success it lowers Home.balanceValue, records the
 * item in Gift.currentGift and opens wHistory. The result code starts at 9 and becomes 8 only
 * after a successful redeem, so the caller can tell whether anything was redeemed.
 */
package com.lormevia.app.account;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.RedeemRequest;
import org.eldatia.mintlib.ResultCallback;

public class GiftSelection extends BaseAppCompat {
    /**
     * The gift's map: "name", numbered option entries, and other keys, which makes four non-option
     * keys in all.
     */
    public HashMap<String, String> giftData;
    public LayoutInflater inflater;
    public TextView titleView;
    public TextView countView;
    public ImageView giftImage;
    public ColorStateList availableColor;
    public ColorStateList unavailableColor;
    public int position;
    /** The option chosen in the list, -1 until one is tapped. */
    public int selectedIndex = -1;
    public Dialog loadingDialog;
    public Dialog retryDialog;
    /**
     * Must be non-null when sendGift runs, since isShowing is called on it unconditionally.
     */
    public Dialog pendingDialog;
    public String itemId;
    public String itemValue;
    /**
     * Read by applyInputType: "1", "2" and "3" configure the field, any other value leaves it
     * unchanged, and null throws NullPointerException in the String switch.
     */
    public String inputType;
    public String itemCode;
    public String itemPlural;
    public EditText messageInput;

    /** Sends the redeem request for the chosen gift option. */
    public final void sendGift(String accountId, String huntId) {
        // Closes the pending dialog so only the loading dialog is shown during the request.
        if (pendingDialog.isShowing()) { pendingDialog.dismiss(); }
        loadingDialog.show();

        ResultCallback listener = new ResultCallback() {
            @Override public void onError(int code, String message) {
                GiftSelection.this.loadingDialog.dismiss();
                // The retry action is built with the same accountId and huntId, so a retry resends
                // the identical request.
                if (code == -9) {
                    retryDialog = ActivityHelper.showRetryDialog(retryDialog, GiftSelection.this, new com.google.firebase.messaging.q_2(GiftSelection.this, accountId, huntId));
                } else {
                    Toast.makeText(GiftSelection.this, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override public void onSuccess(String balance) {
                GiftSelection.this.loadingDialog.dismiss();
                String shown = Home.balanceValue;
                // Follows the same rule as Gift.deductPoints: a null or "0" balance is replaced by
                // the amount, otherwise the amount is subtracted. For example, "200" minus "50"
                // leaves "150".
                if (shown != null && !shown.equals("0")) {
                    Home.balanceValue = String.valueOf(Integer.parseInt(Home.balanceValue) - Integer.parseInt(balance));
                } else {
                    Home.balanceValue = balance;
                }
                // 8 tells the calling screen the redeem went through; otherwise the 9 set in
                // onCreate stands.
                GiftSelection.this.setResult(8);
                // The key is the map's current size, so a map of 3 entries gets key "3" with value
                // itemId + ";@0". An existing key "3" would be overwritten.
                Gift.currentGift.put(String.valueOf(Gift.currentGift.size()), itemId + ";@0");
                Toast.makeText(GiftSelection.this, "Request added to the queue for approval.", Toast.LENGTH_LONG).show();

                // Opens the history screen; this screen is not finished and stays beneath it.
                Intent redirect = new Intent(GiftSelection.this, wHistory.class);
                startActivity(redirect);
            }
        };
        ApiConfig.execute(this, new RedeemRequest(this, accountId, huntId, listener));
    }

    /** Applies the server's input-type flag. */
    public final void applyInputType() {
        switch (inputType) {
            case "1":
                // "1": multi-line text, shown 3 lines high and up to 5, scrolling inside the
                // field, with no enter action.
                messageInput.setSingleLine(false);
                messageInput.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                messageInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                messageInput.setLines(3);
                messageInput.setMaxLines(5);
                messageInput.setVerticalScrollBarEnabled(true);
                messageInput.setMovementMethod(ScrollingMovementMethod.getInstance());
                messageInput.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                break;

            case "2":
                // "2": one-line email field; the keyboard action moves to the next field.
                messageInput.setSingleLine(true);
                messageInput.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
                messageInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                messageInput.setLines(1);
                break;

            case "3":
                // "3": one-line numeric field.
                messageInput.setSingleLine(true);
                messageInput.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
                messageInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                messageInput.setLines(1);
                break;
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default result, so backing out before a redeem reports 9.
        setResult(9);

        Bundle extra = getIntent().getExtras();
        // Without extras, or without a "pos" key (default -1), the screen closes before any layout
        // is set.
        if (extra == null) {
            finish();
            return;
        }
        int pos = extra.getInt("pos", -1);
        if (pos == -1) {
            finish();
            return;
        }
        setContentView(R.layout.activity_gift_s);

        // pos must be a valid index into Gift.giftList as Gift's grid showed it.
        giftData = Gift.giftList.get(pos);
        ListView giftList = findViewById(R.id.list);
        findViewById(R.id.button_back).setOnClickListener(new com.google.android.exoplayer2.ui.j(this, 3));

        // Lower-cased currency name plus "s", used in each row's "Require N ..." text.
        itemPlural = Home.currencyName.toLowerCase() + "s";
        inflater = android.view.LayoutInflater.from(this);
        availableColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.nav_icon));
        unavailableColor = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.unknown));
        loadingDialog = ActivityHelper.createLoadingDialog(this);

        giftList.setAdapter(new GiftSelectionAdapter());

        findViewById(R.id.next).setOnClickListener(new com.sylavio.emojiview.view.e_2(this, 2));
    }

    // Keeps every row's radio button for toggling
    public final class GiftSelectionAdapter extends BaseAdapter {
        /** The screen, for the row listeners. */
        public final GiftSelection activity = GiftSelection.this;

        /**
         * Indexed by row position; holds the radio button last bound for each row, and slots for
         * rows not yet drawn stay null.
         */
        public final ArrayList<RadioButton> radioButtons;

        public GiftSelectionAdapter() {
            super();
            radioButtons = new ArrayList<>();
        }

        @Override
        public final int getCount() {
            // For example, a map of 7 entries gives 3 rows; 4 or fewer entries give none.
            int size = giftData.size();

            // Four entries of the map are not options
            if (size > 4) { size = size - 4; } else { size = 0; }
            return size;
        }

        @Override
        public final Object getItem(int index) {
            // No item object; rows are addressed by index alone.
            return null;
        }

        @Override
        public final long getItemId(int index) {
            return 0L;
        }

        @Override
        public final View getView(final int index, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) { view = inflater.inflate(R.layout.play_list, parent, false); }

            // The option key is the row index as a string, and its value split on ",@" needs at
            // least four parts: [1] count available, [2] label suffix, [3] cost. For
            // "a,@5,@10,@200" the row shows name plus " 10", "Require 200 " plus itemPlural, and
            // "(5 available)". Fewer parts throw ArrayIndexOutOfBoundsException, and a missing key
            // throws NullPointerException.
            String[] data = giftData.get("" + (index)).split(",@");
            ((TextView) view.findViewById(R.id.play_name)).setText(giftData.get("name") + " " + data[2]);
            ((TextView) view.findViewById(R.id.play_type)).setText("Require " + data[3] + " " + itemPlural);
            ((TextView) view.findViewById(R.id.play_count)).setText("(" + data[1] + " available)");

            RadioButton radio = view.findViewById(R.id.radioButton);
            // One slot per row: a rebind replaces the row's button, whatever order rows are drawn in.
            while (radioButtons.size() <= index) { radioButtons.add(null); }
            radioButtons.set(index, radio);
            // The listener gets this adapter and the row index, which lets it reach radioButtons
            // and the screen.
            view.setOnClickListener(new RadioSelectClickListener(GiftSelectionAdapter.this, index));
            return view;
        }
    }
}
