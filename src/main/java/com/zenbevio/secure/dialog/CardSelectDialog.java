/*
 * Shows a SecureDialog with the order amount, the goods name and the chosen bank card, then starts
 * the card payment. show() builds the view once through initView, which registers this object for
 * request code 4 and preselects a card. verifyPassword decides the path: pay types "2" and "5"
 * first open a pattern-lock activity whose result comes back through onActivityResult, while type
 * "1" goes straight to CardPayTask. selectedCard, cardFlag and extraValue are shared state that
 * showSelectedCard, onActivityResult and verifyCard read and change.
 */
package com.zenbevio.secure.dialog;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.activity.ActivityResultListener;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.CardInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.ui.CardSelectView;
import com.zenbevio.secure.ui.PayButton;
import com.zenbevio.secure.ui.Strings;
import com.zenbevio.secure.ui.ViewIds;
import com.zenbevio.secure.util.CardFilter;
import com.zenbevio.secure.util.PayUtils;

import java.util.List;
import java.util.Locale;

/**
 * 银行卡选择对话框
 * 
 */
public class CardSelectDialog implements ActivityResultListener {

    BaseActivity activity = null;
    private SecureDialog dialog = null;

    private TextView titleView;
    private View contentView;

    private TextView amountView;
    private CardInfo cardInfo;
    PayInfo payInfo;
    /**
     * Null until showSelectedCard runs; verifyPassword and onActivityResult build the request card
     * from it, so a card must be selected before either runs.
     */
    BankCard selectedCard;

    CardListDialog helper = null;
    PasswordVerifier passwordVerifier = null;
    CardSelectListener cardListener = new CardSelectHandler(this);

    /**
     * Sent as the fourth CardPayTask parameter; it goes back to "0" whenever a card with a
     * different cardId is selected.
     */
    String cardFlag = "0";
    /**
     * Replaced by the pattern-lock result's extra and sent as the second CardPayTask parameter.
     */
    String extraValue = "";

    BankCardPayDialog payDialog;

    /**
     * 卡列表对话框.
     * 
     * @param baseActivity
     */
    public CardSelectDialog(BaseActivity baseActivity,
                            PayInfo info) {
        this.activity = baseActivity;
        this.payInfo = info;
        this.cardInfo = this.payInfo.getCardInfo();
    }

    /**
     * Shows the bank name, the debit or credit label (cardType "1" is credit) and the last four
     * digits; e.g. "6222001234" shows "1234", and numbers shorter than four are shown whole.
     */
    final void showSelectedCard(BankCard card) {
        if (selectedCard != null) {
            if (!selectedCard.cardId.equals(card.cardId))
                cardFlag = "0";
        }
        selectedCard = card;

        String tailNumber = Strings.DEBIT_CARD;
        if (selectedCard.cardType.equals("1"))
            tailNumber = Strings.CREDIT_CARD;

        String bankCard = selectedCard.cardNo;
        if (bankCard.length() >= 4)
            bankCard = bankCard.substring(bankCard.length() - 4);

        String format = String.format(Locale.getDefault(), Strings.CARD_INFO_FORMAT, selectedCard.bankName,
                tailNumber, bankCard);
        amountView.setText(format);
    }

    /**
     * The task parameters are, in order, the pay type, extraValue, an empty string and cardFlag.
     */
    private void verifyCard(BankCard card) {
        new CardPayTask(this, activity, payInfo, card,
                Strings.CARD_PAY_PROGRESS)
                .execute(new String[] { cardInfo.payType, extraValue, "", cardFlag });
    }

    private void initView() {
        // Registers under request code 4, the same code verifyPassword uses to launch the pattern
        // lock.
        activity.addResultListener(4, this);

        dialog = new SecureDialog(activity);
        CardSelectView v = new CardSelectView(activity);
        {
            titleView = (TextView) v.findViewById(ViewIds.GOODS_INFO);
            contentView = v.findViewById(ViewIds.CARD_SELECT);
            amountView = (TextView) v.findViewById(ViewIds.CARD_INFO);

            // The goods line is set only when an order exists; the amount is wrapped in a colored
            // font and rendered as HTML.
            if (payInfo.getOrder() != null) {
                String value = String.format(Locale.getDefault(),
                        PayUtils.getString(activity, "ll_googds_info"),
                        "<font color='#fe5000'>"
                                + payInfo.getOrder().amount + "元</font>",
                        payInfo.getOrder().goodsName);
                titleView.setText(Html.fromHtml(value));
            }

            // Without card info no card is preselected, and the card line stays empty.
            if (payInfo.getCardInfo() != null) {
                selectDefaultCard();
            }
            dialog.setButton(new CardConfirmListener(this),
                    Strings.PAY_BUTTON, new PayButton(
                            activity));
            contentView.setOnClickListener(new CardSwitchListener(this));
        }

        dialog.setupWindow();
        dialog.setTitleText(PayUtils.getString(activity, "ll_title"));
        dialog.setLogo(PayUtils.getDrawable(activity, "ll_dialog_logo"));
        dialog.setCloseButton(PayUtils.getDrawableById(activity, 300114), new CardCloseListener(this));
        dialog.setBody(v);
        dialog.setOnCancelListener(new CardCancelListener(this));
    }


    /** Picks the first usable card with state "0", else the first usable card. */
    private void selectDefaultCard() {
        // The scan runs from the end of the list to its start, so both choices end on the one
        // nearest the start. E.g. usable [A state "1", B state "0", C state "0"] picks B; usable
        // [A "1", B "1"] picks A.
        BankCard card = null;
        BankCard debitCard = null;
        final List<BankCard> list = payInfo.getCardInfo().cards;
        for (int i = list.size() - 1; i >= 0; i--) {
            BankCard current = list.get(i);
            if (CardFilter.isUnavailable(current)
                    || CardFilter.isExcluded(payInfo.getCardInfo(), current)) {
                continue;
            }
            card = current;

            if (current.state.equals("0")) {
                debitCard = current;
            }
        }

        if (debitCard != null)
            showSelectedCard(debitCard);
        else if (card != null)
            showSelectedCard(card);
    }

    /**
     * Any pay type other than "1", "2" or "5" does nothing.
     */
    final void verifyPassword() {
        String value = cardInfo.payType;
        // pay types "2" and "5" are verified through the pattern lock first
        if (value.equalsIgnoreCase("2")
                || value.equalsIgnoreCase("5")) {
            Intent intent = new Intent(activity, BaseActivity.class);
            intent.putExtra("activity_proxy", "PatternLock");
            intent.putExtra("SIGNCODE_EXTRA_ACTION", "VERIFY");
            intent.putExtra("SIGNCODE_SELECT_CARD", selectedCard);
            // The result arrives in onActivityResult under request code 4.
            activity.startActivityForResult(intent, 4);
        } else if (value.equalsIgnoreCase("1")) {
            final BankCard bankCard = PayUtils.buildRequestCard(selectedCard,
                    payInfo);
            verifyCard(bankCard);
        }
    }

    public void show() {
        if (dialog == null)
            initView();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        switch (requestCode) {
        case 4:
            // -1 is Activity.RESULT_OK; a cancelled pattern lock or a missing intent leaves
            // everything unchanged.
            if (resultCode == -1 && data != null) {
                String value = cardInfo.payType;
                // Read before the pay type is checked, so extraValue is replaced even when the
                // type is neither "2" nor "5".
                extraValue = data.getStringExtra("");
                if (value.equals("2")) {
                    BankCard card = PayUtils.buildRequestCard(
                            selectedCard, payInfo);
                    verifyCard(card);
                } else if (value.equals("5")) {
                    BankCard card = PayUtils.buildRequestCard(
                            selectedCard, payInfo);
                    verifyCard(card);
                }
            }
            break;
        }
    }

    /**
     * Dismisses both dialogs through PayUtils and releases the verifier only when one was set.
     */
    public void release() {
        PayUtils.dismissDialog(dialog);
        PayUtils.dismissDialog(helper);
        if (passwordVerifier != null)
            passwordVerifier.release();
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    /**
     * Acts only when a card is selected and card info exists. If the selected cardId is no longer
     * in the list and the list is not empty, the default choice runs again. If it is found, the
     * current selection and its display are left as they are.
     */
    public void refreshCards() {
        if (selectedCard == null)
            return;
        if (payInfo.getCardInfo() == null)
            return;

        List<BankCard> cards = payInfo.getCardInfo().cards;
        
        BankCard shouldSelected = null;
        for (int i = 0; i < cards.size(); i++) {
            BankCard card = cards.get(i);
            if ( card.cardId.equals(selectedCard.cardId)) {
                shouldSelected=cards.get(i);
                break;
            }
        }

        if (shouldSelected == null && !cards.isEmpty())
        {
            selectDefaultCard();
        }
        return;
    }
}
