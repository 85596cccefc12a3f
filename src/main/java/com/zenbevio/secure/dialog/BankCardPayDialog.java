/*
 * Shows a SecureDialog asking for the extra card fields that a flags string requires (number,
 * holder name, CVV, expiry) for a bank card that is already known, then submits the payment
 * through PayRequestTask. The constructor derives requestCard from card and payInfo and picks the
 * pay type. show() builds the dialog once, with initView filling and revealing fields before
 * bindListeners attaches watchers to them. validateInputs copies each visible entry into both card
 * and requestCard, and submitPayment sends requestCard, so the values reach the request only if
 * validation has run first. The companion cancel and task classes read cancelled, callback and
 * payInfo straight from this object's package fields.
 */
package com.zenbevio.secure.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.ui.CardInfoView;
import com.zenbevio.secure.ui.PayButton;
import com.zenbevio.secure.ui.Strings;
import com.zenbevio.secure.ui.ViewIds;
import com.zenbevio.secure.util.PayUtils;

import java.util.Calendar;
import java.util.Locale;

public class BankCardPayDialog implements View.OnClickListener {
    private EditText cvvInput;
    TextView expiryView;
    private EditText idInput;
    private LinearLayout cvvLayout;
    Context context = null;
    /**
     * Stays null until the first show(), which builds it; dismiss() passes it to PayUtils even if
     * it was never built.
     */
    private SecureDialog builder = null;
    private EditText numberInput;
    private LinearLayout expiryLayout;
    private EditText nameInput;
    private BankCard card;
    private String extra;
    private String payType;
    /**
     * Captured once at construction, so the default expiry text and the picker's start values keep
     * that month even if the dialog stays open past a month boundary.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * initView reads characters 1, 3, 5 and 6, so the string must be at least 7 characters long or
     * charAt throws.
     */
    private String flags;
    /**
     * Holds the expiry picker, so a second picker is not opened while one is showing.
     */
    private Dialog dialog;
    private LinearLayout numberLayout;
    private LinearLayout holderLayout;
    private TextView titleView;
    /**
     * When true, PayCancelListener stores a 1006 user-cancelled result on payInfo as the dialog is
     * cancelled.
     */
    boolean cancelled = false;
    /**
     * PayCancelListener and PayRequestTask.onSuccess call this without a null check, so
     * setCallback must run before the dialog can be cancelled or succeed.
     */
    PayDialogCallback callback;
    private BankCard requestCard;
    PayInfo payInfo;

    public BankCardPayDialog(Context context, PayInfo payInfo,
                             BankCard card, String cardType,
                             String extra, String flags) {
        this.context = context;
        this.payInfo = payInfo;
        this.card = card;

        // Built before any input; validateInputs later writes the entered values into it, and it
        // is the card that submitPayment sends.
        this.requestCard = PayUtils.buildRequestCard(this.card,
                this.payInfo);

		// A null or empty cardType falls back to the pay type in payInfo's card info, which must
		// then be non-null.
		if (!TextUtils.isEmpty(cardType)) {
			payType = cardType;
		} else {
			payType = payInfo.getCardInfo().payType;
		}

        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fills the title with the card's tail number, bank name and kind (cardType "0" is debit,
     * anything else credit), sets the expiry text to the current month and year, and reveals only
     * the fields that flags asks for.
     */
    private void initView(View view) {
        this.titleView = ((TextView) view.findViewById(ViewIds.CARD_TITLE));

        String format = String.format(Locale.getDefault(), Strings.CARD_TITLE_FORMAT,
                "<font color='#fe5000'>" + " 尾号" + PayUtils.getTailNumber(this.card.cardNo)
                        + " " + this.card.bankName + (this.card.cardType.equals("0") ? "借记卡  " : "信用卡  ")
                        + "</font>");
        this.titleView.setText(Html.fromHtml(format));

        this.numberInput = ((EditText) view
                .findViewById(ViewIds.NUMBER_INPUT));
        this.nameInput = ((EditText) view
                .findViewById(ViewIds.NAME_INPUT));

        this.cvvInput = ((EditText) view
                .findViewById(ViewIds.CVV_INPUT));
        this.idInput = ((EditText) view
                .findViewById(ViewIds.ID_INPUT));

        this.expiryView = ((TextView) view
                .findViewById(ViewIds.EXPIRY_TEXT));

        int yearInt = this.calendar.get(Calendar.YEAR);
        int monthInt = this.calendar.get(Calendar.MONTH) + 1;
        // Months below 10 get a leading zero, e.g. March gives 3 and then "03".
        String monthStr = (monthInt < 10) ? "0" + monthInt : ""
                + monthInt;
        String yearStr = "" + yearInt;
        this.expiryView
                .setText(String.format(Locale.getDefault(), Strings.EXPIRY_FORMAT,
                        monthStr, yearStr));

        this.numberLayout = ((LinearLayout) view
                .findViewById(ViewIds.NUMBER_LAYOUT));
        this.holderLayout = ((LinearLayout) view
                .findViewById(ViewIds.NAME_LAYOUT));
        this.expiryLayout = ((LinearLayout) view
                .findViewById(ViewIds.EXPIRY_LAYOUT));

        // The whole expiry row is clickable, and onClick opens the picker when it is tapped.
        this.expiryLayout.setOnClickListener(this);
        this.cvvLayout = ((LinearLayout) view
                .findViewById(ViewIds.CVV_LAYOUT));

        // flags: position 1 number, 3 name, 5 cvv, 6 expiry; '1' shows the field
        int itemNum = 0;
        if (this.flags.length() >= 0) {
            if (this.flags.charAt(1) == '1') {
                this.numberLayout.setVisibility(View.VISIBLE);
                itemNum++;
            }

            if (this.flags.charAt(3) == '1') {
                this.holderLayout.setVisibility(View.VISIBLE);
                itemNum++;
            }

            if (this.flags.charAt(5) == '1') {
                this.cvvLayout.setVisibility(View.VISIBLE);
                itemNum++;
            }

            if (this.flags.charAt(6) == '1') {
                itemNum++;
                this.expiryLayout.setVisibility(View.VISIBLE);
            }

            // E.g. flags that turn on number, name and CVV give itemNum 3, so the body is set to
            // 220dp; with one or two fields the layout keeps its own height.
            if (itemNum >= 3) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                param.height = PayUtils.dip2px(context,220.0F);
                view.setLayoutParams(param);
            }

        }

    }

    private void buildDialog() {
        this.builder = new SecureDialog(this.context);

        CardInfoView cardInfoView = new CardInfoView(this.context);
        // Must run before bindListeners, which attaches watchers to the EditText and TextView
        // fields looked up here.
        initView(cardInfoView);//初始化视图

        bindListeners();//绑定监听
        
        this.builder
                .setButton(new PayConfirmListener(this),
                        Strings.CONFIRM_BUTTON,
                        new PayButton(this.context));

        // setupWindow runs after the button is set and before the title, logo, close button and
        // body are applied.
        this.builder.setupWindow();
        this.builder.setTitleText(Strings.CARD_INFO_TITLE);
        this.builder.setLogo(PayUtils.getDrawable(this.context,
                "ll_dialog_logo"));
        this.builder.setCloseButton(PayUtils.getDrawableById(this.context, 300114),
                new PayCloseListener(this));
        this.builder.setBody(cardInfoView);
        this.builder.setOnCancelListener(new PayCancelListener(this));
    }
    
    private void bindListeners() {

        this.cvvInput.addTextChangedListener(new CvvTextWatcher(this));

        this.expiryView.setOnFocusChangeListener(new ExpiryFocusListener(this));
    }
    
    /**
     * Checks the visible fields in the order number, name, CVV, expiry. The first empty field
     * among the first three shows a toast and returns false at once, and an empty expiry also
     * yields false. Each filled field is trimmed and written to both card and requestCard. Returns
     * false when no field is visible, because valid starts false and only a filled visible field
     * sets it.
     */
    final boolean validateInputs() {
        boolean valid = false;

        if (this.numberLayout.getVisibility() == View.VISIBLE) {
            if (!PayUtils.isEmpty(this.numberInput.getText()
                    .toString().trim())) {
                this.card.number = this.numberInput.getText().toString()
                        .trim();
                this.requestCard.number = this.numberInput
                        .getText().toString().trim();
                valid = true;
            } else {
                PayUtils.showToast(this.context, Strings.NUMBER_EMPTY,
                        Toast.LENGTH_SHORT);
                return false;
            }
        }

        if (this.holderLayout.getVisibility() == View.VISIBLE) {
            if (!PayUtils.isEmpty(this.nameInput.getText()
                    .toString().trim())) {
                this.card.holderName = this.nameInput.getText().toString()
                        .trim();
                this.requestCard.holderName = this.nameInput.getText()
                        .toString().trim();
                valid = true;
            } else {
                PayUtils.showToast(this.context, Strings.NAME_EMPTY,
                        Toast.LENGTH_SHORT);
                return false;
            }
        }

        if (this.cvvLayout.getVisibility() == View.VISIBLE) {
            if (!PayUtils.isEmpty(this.cvvInput.getText().toString()
                    .trim())) {
                this.card.cvv = this.cvvInput.getText().toString()
                        .trim();
                this.requestCard.cvv = this.cvvInput.getText()
                        .toString().trim();
                valid = true;
            } else {
                PayUtils.showToast(this.context, Strings.CVV_EMPTY,
                        Toast.LENGTH_SHORT);
                return false;
            }
        }

        // 有效期
        if (this.expiryLayout.getVisibility() == View.VISIBLE) {
            if (!PayUtils.isEmpty(this.expiryView.getText().toString()
                    .trim())) {
                String expiryText = this.expiryView.getText().toString()
                        .replace(" ", "");

                // Removes spaces, then joins characters n-3 and n-2 with characters 0 and 1 of the
                // n-character text; e.g. "abcdefg" gives substring(4,6) "ef" plus "ab", so "efab".
                // The text needs at least 3 characters.
                this.card.expiry = expiryText
                        .substring(expiryText.length() - 3, expiryText.length() - 1)
                        + expiryText.substring(0, 2);
                this.requestCard.expiry = this.card.expiry;
                valid = true;
            } else {
                PayUtils.showToast(this.context, "请输入有效期",
                        Toast.LENGTH_SHORT);
                valid = false;
            }
        }

        return valid;
    }

    /**
     * The task gets payType, extra, an empty string and "1" as its parameters, and its callbacks
     * dismiss this dialog.
     */
    final void submitPayment() {
        new PayRequestTask(this, this.context, this.payInfo,
                this.requestCard, Strings.PAY_PROGRESS)
                .execute(new String[] {
                        this.payType, this.extra, "",
                        "1" });
    }

    /**
     * Builds only on the first call; later calls show the same dialog with its earlier inputs.
     */
    public void show() {
        if (this.builder == null) {
            buildDialog();
        }

        this.builder.show();
    }

    public void setCallback(PayDialogCallback callback) {
        this.callback = callback;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void dismiss() {
        PayUtils.dismissDialog(this.builder);
    }

    /**
     * The picker always starts at the month captured at construction, not at the expiry already
     * chosen.
     */
    public void showExpiryPicker() {
        int year = this.calendar.get(Calendar.YEAR);
        int month = this.calendar.get(Calendar.MONTH) + 1;
        if ((this.dialog == null) || (!this.dialog.isShowing()))
            this.dialog = ExpiryPicker.show(this.context, year, month,
                    new ExpiryDateListener(this));
    }

    @Override
    public void onClick(View view) {
        // Only expiryLayout registers this listener in this class, so other views are ignored.
        if (view == this.expiryLayout)
            showExpiryPicker();
    }
}
