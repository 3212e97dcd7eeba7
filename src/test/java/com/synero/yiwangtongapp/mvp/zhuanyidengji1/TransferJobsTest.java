/*
 * Drives the transfer-registration screens end to end against stubbed data. Tests switch the
 * logged-in identity between buyer, seller and co-holders so that one test can play every party on
 * the same business. Shared helpers build the entry screens from their starting intents, reopen a
 * business by b_uuid, fill one party's part and work the signature pad; tests chain them and read
 * each outcome from the result dialog or a toast. Screens built through an ActivityController for
 * the new-home, approved and pre-notice flows are recorded in opened and torn down after each
 * test. openNotice also tears them down before it builds its screen.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.selecthouse.ZYDJHintActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transfer registration (转移登记) of a second-hand house and of a new home, pre-notice registration. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    /** The seed's finished sale agreement 2026-000126: 钱卫东 sells, 孙晓梅 buys. */
    static final String SELLER = "120103197604120315";
    /**
     * Both identities serve as login names. Calling SaleParties.logIn with one or the other is how
     * a single test acts for both sides of the same agreement.
     */
    static final String BUYER = "120102198209150627";

    /** 转移登记 → 存量房 → the agreement's number → the transfer, handed to the document upload first. */
    static ZYDJActivity1 startFromAgreement(String number) throws Exception {
        // The baseType extra tells the hint screen to offer the transfer-registration choices
        // tapped next.
        ZYDJHintActivity hint = Robolectric.buildActivity(ZYDJHintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYDJHintActivity.class).putExtra("baseType", "转移登记")).setup().get();
        SaleParties.tap(hint.findViewById(R.id.tv_zy));
        // The number is split on the hyphen into the two input fields. A number without a hyphen
        // would leave numberParts[1] missing and throw ArrayIndexOutOfBoundsException.
        String[] numberParts = number.split("-");
        ZydjConcordatActivity numberScreen = Robolectric.buildActivity(ZydjConcordatActivity.class,
                SaleParties.next(shadowOf(hint), "ZydjConcordatActivity")).setup().get();
        ((EditText) numberScreen.findViewById(R.id.et_ht1)).setText(numberParts[0]);
        ((EditText) numberScreen.findViewById(R.id.et_ht2)).setText(numberParts[1]);
        SaleParties.tap(numberScreen.findViewById(R.id.bt_ok));
        // This bt_ok belongs to the confirmation dialog opened by the number screen's own bt_ok.
        // The transfer screen is started only after this second tap.
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent[] open = new Intent[1];
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(numberScreen), "ZYDJActivity1")) != null);
        // The started transfer screen must carry the full hyphenated number in its concordat
        // extra.
        assertEquals(number, open[0].getStringExtra("concordat"));
        ZYDJActivity1 transfer = Robolectric.buildActivity(ZYDJActivity1.class, open[0]).setup().get();
        // isLoadingStop is read straight from the activity field, so the helper returns only once
        // the screen's load has finished.
        Waits.until(() -> transfer.isLoadingStop);
        return transfer;
    }

    /**
     * The buyer starts the transfer (handed to the document upload first), picks 单独所有 / 单独持证,
     * cancels the face check once (the spinner closes), then submits.
     */
    @Test
    public void buyerStartsTransferAndSubmitsHisSide() throws Exception {
        SaleParties.logIn(BUYER);
        ZYDJActivity1 transfer = startFromAgreement("2026-000126");
        Intent[] upload = new Intent[1];
        // The new transfer first hands over to the document upload screen, which must get bizType
        // 11 and isOnline 0.
        Waits.until(() -> (upload[0] = SaleParties.next(shadowOf(transfer), "QualityEditStepActivity")) != null);
        assertEquals("11", upload[0].getStringExtra("bizType"));
        assertEquals("0", upload[0].getStringExtra("isOnline"));
        // gyfs 0 picks the first ownership option, which the test's description gives as sole
        // ownership.
        submitSide(transfer, 0);
        Intent[] face = new Intent[1];
        Waits.until(() -> (face[0] = SaleParties.next(shadowOf(transfer), "FaceLivenessExpActivity")) != null);
        // Cancelling the face activity must bring the failure toast and close the loading dialog,
        // as the next two assertions check.
        shadowOf(transfer).receiveResult(face[0], android.app.Activity.RESULT_CANCELED, new Intent());
        assertEquals("人脸识别失败", ShadowToast.getTextOfLatestToast());
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

        // Submitting again brings the confirmation dialog back. This time passFace completes the
        // face step.
        SaleParties.tap(transfer.mTextViewSqs);
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        SaleParties.passFace(transfer);
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());
    }

    /** The user's part: documents handed in, 共有方式 / 持证方式 picked (buyer), consent, submit, face check. */
    static void submitSide(ZYDJActivity1 transfer, int gyfs) throws Exception {
        // The documents for this business are handed in before the form is touched, with the
        // argument values passed as they stand.
        SaleParties.handIn(transfer.b_uuid, 1, 13, 6, 5);
        // The ownership and holding pickers are used only when shown and enabled. For a party
        // whose screen lacks them, such as the seller, the method goes straight to consent.
        if (transfer.tvGyfs.isShown() && transfer.tvGyfs.isEnabled()) {
            SaleParties.tap(transfer.tvGyfs);
            SaleParties.pick(gyfs);
            // The loop runs only for gyfs 1, shared by shares. It gives every holder row 50, so
            // with two buyers the shares add up to 100.
            for (int i = 0; gyfs == 1 && i < transfer.userBeans2.size(); i++) {
                EditText share = ScreenSteps.row(transfer.findViewById(R.id.recy_bili), i).findViewById(R.id.et_feBili);
                ScreenSteps.tap(share);
                // filter is given the first 8 chars and keeps only the digits and the decimal
                // point: the two Chinese chars and "ab" are dropped, leaving 50.5.
                assertEquals("50.5", ((android.text.method.NumberKeyListener) share.getKeyListener()) // the keyboard takes a decimal number only
                        .filter("四十ab50.5", 0, 8, new android.text.SpannableStringBuilder(), 0, 0).toString());
                share.setText("50");
            }
            // The holding method's first option is always picked right after ownership.
            SaleParties.tap(transfer.tvCzfs);
            SaleParties.pick(0);
        }
        // A tap toggles the box, so it is made only when the box is unchecked; tapping a checked
        // box would clear consent.
        if (!transfer.checkbox.isChecked()) ScreenSteps.tap(transfer.checkbox);
        SaleParties.tap(transfer.mTextViewSqs);
        // This confirms the dialog opened by the submit tap. The face step is left to the caller.
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
    }

    /** The business as the list opens it for a party (MainActivity: type 11, b_uuid). */
    static ZYDJActivity1 reopen(String bUuid) throws Exception {
        // Only b_uuid is passed, the way the list opens an existing business, so the screen loads
        // it instead of starting from an agreement.
        ZYDJActivity1 transfer = Robolectric.buildActivity(ZYDJActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYDJActivity1.class).putExtra("b_uuid", bUuid)).setup().get();
        Waits.until(() -> transfer.isLoadingStop);
        return transfer;
    }

    /**
     * The buyer adds a co-buyer by hand and submits (按份共有, half each), the seller reopens and submits his part,
     * the co-buyer countersigns and the transfer goes to review.
     */
    @Test
    public void coBuyerCountersignsAfterBothSides() throws Exception {
        String coBuyer = "120104198007180513";
        SaleParties.logIn(BUYER);
        ZYDJActivity1 buyer = startFromAgreement("2026-000127");
        String bUuid = buyer.b_uuid;
        SaleParties.tap(buyer.findViewById(R.id.tv_manual_addQLR));
        ManualQlrAddActivity manual = Robolectric.buildActivity(ManualQlrAddActivity.class,
                SaleParties.next(shadowOf(buyer), "ManualQlrAddActivity")).setup().get();
        SaleParties.tap(manual.findViewById(R.id.add_tv));
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_dlr_name)).setText("冯建国");
        ((EditText) add.findViewById(R.id.et_dlr_card)).setText(coBuyer);
        ScreenSteps.tap(add.findViewById(R.id.bt_ok));
        // The row count is checked as well as loading, so the test does not go on before the added
        // person appears as the second row.
        Waits.until(() -> buyer.isLoadingStop && buyer.userBeans2.size() == 2);
        // gyfs 1 selects shared-by-shares ownership, so submitSide fills 50 into each of the two
        // rows.
        submitSide(buyer, 1);
        assertEquals("份额（%）", ((TextView) ScreenSteps.row(buyer.recyBili, 0).findViewById(R.id.tv_hint)).getText()
                .toString()); // the shares list's heading on its first row
        SaleParties.passFace(buyer);
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());
        SaleParties.logIn(coBuyer); // nothing to countersign before the seller's part
        assertEquals(false, reopen(bUuid).findViewById(R.id.sign_agree_btn).isShown());

        SaleParties.logIn(SELLER);
        ZYDJActivity1 seller = reopen(bUuid);
        submitSide(seller, 0);
        SaleParties.passFace(seller);
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());

        SaleParties.logIn(coBuyer);
        // As for the other parties, documents are handed in under the co-buyer's login before the
        // business is reopened.
        SaleParties.handIn(bUuid, 1, 13, 6, 5);
        ZYDJActivity1 cosigner = reopen(bUuid);
        SaleParties.tap(cosigner.findViewById(R.id.sign_agree_btn));
        SaleParties.passFace(cosigner);
        // Once the last countersign is given, the result text reports that the business went to
        // review.
        assertEquals("提交结果 会签成功，业务已提交审核", SaleParties.resultDialog());
    }

    /**
     * The buyer adds her relative from the family list and submits, the seller submits his part,
     * the relative refuses to countersign and the transfer goes back to the buyer, who submits it again.
     */
    @Test
    public void familyCoBuyerRefusesAndTransferGoesBack() throws Exception {
        String relative = "12010119880808002X";
        SaleParties.logIn(BUYER);
        ZYDJActivity1 buyer = startFromAgreement("2026-000129");
        String bUuid = buyer.b_uuid;
        SaleParties.tap(buyer.findViewById(R.id.tv_addQLR));
        // The intent is kept because receiveResult needs the original request to route the
        // chooser's answer back to the buyer screen.
        Intent pick = SaleParties.next(shadowOf(buyer), "FamilyQlrChooseActivity");
        FamilyQlrChooseActivity family = Robolectric.buildActivity(FamilyQlrChooseActivity.class, pick).setup().get();
        ScreenSteps.tap(ScreenSteps.row(family.findViewById(R.id.choose_rv), 0).findViewById(R.id.choose_cb));
        ScreenSteps.tap(family.findViewById(R.id.confirm_btn));
        Waits.until(family::isFinishing);
        // The chooser's result code and intent are copied into the buyer screen with
        // receiveResult, which is how the shadow delivers an activity result between separately
        // built activities.
        shadowOf(buyer).receiveResult(pick, shadowOf(family).getResultCode(), shadowOf(family).getResultIntent());
        Waits.until(() -> buyer.isLoadingStop && buyer.userBeans2.size() == 2);
        // gyfs 2 picks the third ownership option, so the share loop in submitSide is skipped.
        submitSide(buyer, 2);
        SaleParties.passFace(buyer);
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());

        SaleParties.logIn(SELLER);
        ZYDJActivity1 seller = reopen(bUuid);
        submitSide(seller, 0);
        SaleParties.passFace(seller);
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());

        SaleParties.logIn(relative);
        SaleParties.handIn(bUuid, 1, 13, 6, 5);
        ZYDJActivity1 cosigner = reopen(bUuid);
        SaleParties.tap(cosigner.findViewById(R.id.sign_disagree_btn));
        SaleParties.passFace(cosigner);
        assertEquals("提交结果 已拒绝会签，业务已退回", SaleParties.resultDialog());
        SaleParties.logIn(BUYER);
        ZYDJActivity1 again = reopen(bUuid);
        // After the refusal, tvMsxx shows the refusing relative's name followed by 拒绝会签.
        assertEquals("郑洁拒绝会签", again.tvMsxx.getText().toString());
        submitSide(again, 2);
        SaleParties.passFace(again);
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());
    }

    /** The buyer picks 按份共有 with one co-buyer, then adds another by hand: the page reloads with no false 多位权利人 warning. */
    @Test
    public void secondCoBuyerReloadsWithoutFalseWarning() throws Exception {
        SaleParties.logIn(BUYER);
        ZYDJActivity1 buyer = startFromAgreement("2026-000128");
        for (String[] person : new String[][]{{"冯建国", "120104198007180513"}, {"郑洁", "12010119880808002X"}}) {
            // rows is read before each add, so the wait can require exactly one more row. It is a
            // fresh effectively final local in each pass, which lets the lambda use it.
            int rows = buyer.userBeans2.size();
            SaleParties.tap(buyer.findViewById(R.id.tv_manual_addQLR));
            ManualQlrAddActivity manual = Robolectric.buildActivity(ManualQlrAddActivity.class,
                    SaleParties.next(shadowOf(buyer), "ManualQlrAddActivity")).setup().get();
            SaleParties.tap(manual.findViewById(R.id.add_tv));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dlr_name)).setText(person[0]);
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_dlr_card)).setText(person[1]);
            ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
            Waits.until(() -> buyer.isLoadingStop && buyer.userBeans2.size() == rows + 1);
            // Ownership is picked only after the first co-buyer, when there are two rows. The
            // second add therefore runs with 按份共有 already chosen, which is the case the warning
            // check covers.
            if (rows == 1) {
                SaleParties.tap(buyer.tvGyfs);
                SaleParties.pick(1); // 按份共有
            }
        }
        // After the second add, the latest toast must be the add-success text and not a warning
        // about several holders.
        assertEquals("添加成功，请返回查看", ShadowToast.getTextOfLatestToast());
    }

    /** The screens with a "SIGN" receiver opened by a test, closed after it. */
    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * Runs after each test. Every recorded screen is paused, stopped and destroyed in lifecycle
     * order, then the static list is emptied so the same controllers are not driven again in the
     * next test.
     */
    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    /** 转移登记 → 商品房 → the buyer's new-home contract number → the transfer, handed to the document upload first. */
    static JxdZYDJSPActivity startNewHome(String part1, String part2) throws Exception {
        ZYDJHintActivity hint = Robolectric.buildActivity(ZYDJHintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYDJHintActivity.class).putExtra("baseType", "转移登记")).setup().get();
        // tv_sp takes the new-home branch, which opens a different number screen from the
        // second-hand branch.
        SaleParties.tap(hint.findViewById(R.id.tv_sp));
        JxdZydjSPConcordatActivity number = Robolectric.buildActivity(JxdZydjSPConcordatActivity.class,
                SaleParties.next(shadowOf(hint), "JxdZydjSPConcordatActivity")).setup().get();
        ((EditText) number.findViewById(R.id.et_ht1)).setText(part1);
        ((EditText) number.findViewById(R.id.et_ht2)).setText(part2);
        SaleParties.tap(number.findViewById(R.id.bt_ok));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent[] open = new Intent[1];
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(number), "JxdZYDJSPActivity")) != null);
        // The controller is kept rather than only the activity, so closeScreens can later drive
        // its lifecycle.
        org.robolectric.android.controller.ActivityController<JxdZYDJSPActivity> screen = Robolectric.buildActivity(JxdZYDJSPActivity.class, open[0]).setup();
        opened.add(screen);
        JxdZYDJSPActivity transfer = screen.get();
        Intent[] upload = new Intent[1];
        Waits.until(() -> (upload[0] = SaleParties.next(shadowOf(transfer), "QualityEditStepActivity")) != null);
        // The new-home flow passes bizTypeSub 44, where the second-hand flow passes bizType.
        assertEquals("44", upload[0].getStringExtra("bizTypeSub"));
        assertEquals("0", upload[0].getStringExtra("isOnline"));
        return transfer;
    }

    /** 转移登记 → 商品房: the contract picker lists the buyer's new-home contracts; a picked one fills both parts. */
    @Test
    public void newHomeContractIsPickedFromList() throws Exception {
        SaleParties.logIn(BUYER);
        ZYDJHintActivity hint = Robolectric.buildActivity(ZYDJHintActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYDJHintActivity.class).putExtra("baseType", "转移登记")).setup().get();
        SaleParties.tap(hint.findViewById(R.id.tv_sp));
        JxdZydjSPConcordatActivity number = Robolectric.buildActivity(JxdZydjSPConcordatActivity.class,
                SaleParties.next(shadowOf(hint), "JxdZydjSPConcordatActivity")).setup().get();
        android.view.View picker = number.findViewById(R.id.contract_img);
        // The lambda taps and then tests, so the wait ends on the first tap that actually opens
        // the popup with the list.
        Waits.until(() -> { // until the list has come: a tap before shows 没有可用的合同号
            ScreenSteps.tap(picker);
            return picker.isSelected();
        });
        // The list is looked up in the latest popup window that the application's shadow tracks.
        android.widget.ListView list = shadowOf(number.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.concordate_lv);
        assertEquals("B34-567", list.getAdapter().getItem(0));
        // Clicking row 0 fires the item listener. That listener must split B34-567 on the hyphen
        // into the two fields, as the assertions below check.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("B34", ((EditText) number.findViewById(R.id.et_ht1)).getText().toString());
        assertEquals("567", ((EditText) number.findViewById(R.id.et_ht2)).getText().toString());
    }

    /**
     * 转移登记 → 商品房 → the buyer's new-home contract number → the transfer, handed to the
     * document upload (isOnline "0"); then saved, checked for fees, signed by hand and submitted.
     */
    @Test
    public void newHomeTransferIsSignedAndSubmitted() throws Exception {
        SaleParties.logIn(BUYER);
        JxdZYDJSPActivity transfer = startNewHome("B34", "567");
        SaleParties.handIn(transfer.b_uuid, 1, 13, 6, 5);
        signAndSubmit(transfer);
        assertEquals("提交结果 提交成功，等待登记机构审核", SaleParties.resultDialog());
    }

    /** The holder submits the new-home transfer: face check, signature on the pad, the pickup notice confirmed. */
    static void signAndSubmit(JxdZYDJSPActivity transfer) throws Exception {
        // Submit leads to the face check first and only then to the signature pad, so passFace
        // comes before the wait for HandWriteActivity.
        SaleParties.tap(transfer.findViewById(R.id.tv_submit));
        SaleParties.passFace(transfer);
        Intent[] pad = new Intent[1];
        Waits.until(() -> (pad[0] = SaleParties.next(shadowOf(transfer), "HandWriteActivity")) != null);
        com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity signature = Robolectric.buildActivity(
                com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity.class, pad[0]).setup().get();
        android.view.View lines = signature.findViewById(R.id.linepath);
        // Down, move and up events draw one stroke from (20,20) through (80,60) to (120,40), with
        // event times of 0, 10 and 20 ms.
        lines.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        lines.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        lines.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 120, 40, 0));
        ScreenSteps.tap(signature.findViewById(R.id.confirm)); // no consent box for 个人商品房转移登记
        // The wait requires a showing dialog whose message starts with 1、领取, the pickup notice.
        // Other dialogs can be the latest one while requests run.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().startsWith("1、领取"));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
    }

    /** Of a new home bought by two, the first buyer signs and submits; the other refuses to countersign. */
    @Test
    public void newHomeCoBuyerRefusesToCountersign() throws Exception {
        SaleParties.logIn(BUYER);
        JxdZYDJSPActivity first = startNewHome("B34", "571");
        String bUuid = first.b_uuid;
        SaleParties.handIn(bUuid, 1, 13, 6, 5);
        signAndSubmit(first);
        // A second holder has still to sign, so the first submit reports that it is waiting for
        // the other holder.
        assertEquals("提交结果 签署成功，等待其他权利人签署", SaleParties.resultDialog());

        SaleParties.logIn("120104198007180513");
        SaleParties.handIn(bUuid, 1, 13, 6, 5);
        org.robolectric.android.controller.ActivityController<JxdZYDJSPActivity> screen = Robolectric.buildActivity(JxdZYDJSPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JxdZYDJSPActivity.class).putExtra("b_uuid", bUuid)).setup();
        opened.add(screen);
        JxdZYDJSPActivity other = screen.get();
        // signLl turning visible shows that the loaded business offers this holder the agree and
        // refuse buttons.
        Waits.until(() -> other.signLl.getVisibility() == android.view.View.VISIBLE);
        if (!other.checkbox.isChecked()) ScreenSteps.tap(other.checkbox);
        SaleParties.tap(other.findViewById(R.id.sign_disagree_btn));
        SaleParties.passFace(other);
        assertEquals("提交结果 已提交不同意意见", SaleParties.resultDialog());
    }

    /** Signs on the pad the documents screen hands over to (PdfCheckActivity → HandWriteActivity). */
    static void signDocuments(android.app.Activity screen, String hintType) throws Exception {
        Intent[] pdfs = new Intent[1];
        // Only the PdfCheckActivity intent is read. The pad is built directly from its b_uuid and
        // the given hintType, without going through the PDF screen.
        Waits.until(() -> (pdfs[0] = SaleParties.next(shadowOf(screen), "PdfCheckActivity")) != null);
        assertEquals(hintType, pdfs[0].getStringExtra("hintType"));
        // The pdf extra must be a serialized list of two documents.
        assertEquals(2, ((java.util.List<?>) pdfs[0].getSerializableExtra("pdf")).size());
        com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity signature = Robolectric.buildActivity(
                com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.synero.yiwangtongapp.mvp.handwrite.HandWriteActivity.class)
                        .putExtra("b_uuid", pdfs[0].getStringExtra("b_uuid")).putExtra("hintType", hintType)).setup().get();
        android.view.View lines = signature.findViewById(R.id.linepath);
        lines.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        lines.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        lines.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 120, 40, 0));
        // This pad, unlike the one in signAndSubmit, has the cb_text consent box, which must be
        // ticked before confirm.
        ScreenSteps.tap(signature.findViewById(R.id.cb_text));
        ScreenSteps.tap(signature.findViewById(R.id.confirm));
    }

    /** A 特批 transfer (child 34) from the list: submitted with the face check, its documents signed. */
    @Test
    public void approvedTransferIsSubmittedAndSigned() throws Exception {
        SaleParties.logIn(BUYER);
        // The screen is opened straight by b_uuid, as the list does, and recorded in opened for
        // teardown.
        org.robolectric.android.controller.ActivityController<ZYDJSPActivity> screen = Robolectric.buildActivity(ZYDJSPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZYDJSPActivity.class).putExtra("b_uuid", "BSP34000000000000000000000000001")).setup();
        opened.add(screen);
        ZYDJSPActivity transfer = screen.get();
        Waits.until(() -> transfer.isLoadingStop);
        assertEquals("验证并提交", transfer.mTextViewSqs.getText().toString()); // the starter's submit word
        assertFalse(transfer.layoutChizhenRen.isShown()); // 单独持证: no holder to pick
        if (!transfer.checkbox.isChecked()) ScreenSteps.tap(transfer.checkbox);
        SaleParties.tap(transfer.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(transfer);
        signDocuments(transfer, "商品房转移登记");
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());
    }

    /** The 特批 transfer's number screen: the confirmed number opens that transfer (ZYDJSPActivity by concordat). */
    @Test
    public void approvedTransferNumberOpensTransfer() throws Exception {
        SaleParties.logIn(BUYER);
        ZydjSPConcordatActivity number = Robolectric.buildActivity(ZydjSPConcordatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZydjSPConcordatActivity.class)).setup().get();
        ((EditText) number.findViewById(R.id.et_ht1)).setText("B34");
        ((EditText) number.findViewById(R.id.et_ht2)).setText("568");
        SaleParties.tap(number.findViewById(R.id.bt_ok));
        Intent open = SaleParties.next(shadowOf(number), "ZYDJSPActivity");
        // The null check turns a missing intent into a failed assertion instead of a
        // NullPointerException.
        assertEquals("B34-568", open == null ? null : open.getStringExtra("concordat"));
        org.robolectric.android.controller.ActivityController<ZYDJSPActivity> screen = Robolectric.buildActivity(ZYDJSPActivity.class, open).setup();
        opened.add(screen);
        Waits.until(() -> screen.get().isLoadingStop);
        // Loading by concordat must reach the same b_uuid that opening from the list uses.
        assertEquals("BSP34000000000000000000000000001", screen.get().b_uuid);
    }

    /** The old 特批 transfer screen: a reply without enable_checkin / is_checkin shows the transfer read-only. */
    @Test
    public void oldApprovedTransferWithoutCheckinFlagsIsReadOnly() throws Exception {
        SaleParties.logIn(BUYER);
        boolean[] cached = new boolean[1];
        // setSate registers a callback whose boolean is stored in cached. The wait holds the test
        // until that callback reports true.
        com.synero.yiwangtongapp.MyApplication.ServiceCache_2.setSate(ok -> cached[0] = ok);
        com.synero.yiwangtongapp.MyApplication.ServiceCache_2.run();
        Waits.until(() -> cached[0]);
        com.synero.yiwangtongapp.bean.request.getZydjSPRequest request = new com.synero.yiwangtongapp.bean.request.getZydjSPRequest();
        request.setB_uuid("BSP34000000000000000000000000001");
        // The reply is fetched directly and blocking. Its two check-in flags are then set to null
        // to build the case under test.
        com.synero.yiwangtongapp.bean.BaseResponseBean<com.synero.yiwangtongapp.bean.response.getZydjSPResponse> reply =
                com.synero.yiwangtongapp.net.RetrofitClient1.getInstance().getApi().getZydjSP(request).blockingFirst();
        reply.getResult().getData().setEnable_checkin(null);
        reply.getResult().getData().setIs_checkin(null);
        com.synero.yiwangtongapp.mvp.zydjsp.ZYDJSPOLDActivity old;
        // Every io scheduler becomes a fresh TestScheduler that is never advanced, so only the
        // reply passed in by hand reaches the screen.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(io -> new io.reactivex.schedulers.TestScheduler()); // the screen's own request stays unsent
        try {
            old = Robolectric.buildActivity(com.synero.yiwangtongapp.mvp.zydjsp.ZYDJSPOLDActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.synero.yiwangtongapp.mvp.zydjsp.ZYDJSPOLDActivity.class)
                            .putExtra("b_uuid", "BSP34000000000000000000000000001")).setup().get();
            old.getZydjSP(reply);
        } finally {
            // Reset in finally, so later tests get the normal io scheduler even if building the
            // screen throws.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // layout_bt being INVISIBLE is the read-only state, with the action buttons hidden.
        assertEquals(android.view.View.INVISIBLE, old.findViewById(R.id.layout_bt).getVisibility());
    }

    /**
     * A 商品房 pre-notice registration from the list: submitted with the face check, its documents signed;
     * the co-holder refuses to countersign and the holder submits it again.
     */
    @Test
    public void preNoticeIsSubmittedAndSigned() throws Exception {
        SaleParties.logIn(BUYER);
        org.robolectric.android.controller.ActivityController<YGDJActivity> screen = Robolectric.buildActivity(YGDJActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YGDJActivity.class).putExtra("b_uuid", "BYG35000000000000000000000000001")).setup();
        opened.add(screen);
        YGDJActivity notice = screen.get();
        Waits.until(() -> notice.isLoadingStop);
        assertEquals("填写中", notice.tvMsxx.getText().toString()); // no status_remark: the state's text
        assertTrue(!notice.tvGyfs.isShown() && !notice.tvCzfs.isShown()); // no bare 请选择 lines nothing fills
        assertEquals("验证并提交", notice.mTextViewSqs.getText().toString()); // the starter's submit word
        if (!notice.checkbox.isChecked()) ScreenSteps.tap(notice.checkbox);
        SaleParties.tap(notice.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(notice);
        signDocuments(notice, "商品房预告登记");
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());
        // The screen is rebuilt from the same intent so the saved data is checked as a fresh
        // screen loads it.
        org.robolectric.android.controller.ActivityController<YGDJActivity> again = Robolectric.buildActivity(YGDJActivity.class, notice.getIntent()).setup();
        opened.add(again);
        Waits.until(() -> again.get().isLoadingStop);
        assertEquals("孙晓梅", again.get().userBeans2.get(0).getName()); // the holder kept through the save

        SaleParties.logIn("120104198007180513");
        YGDJActivity coHolder = openNotice();
        SaleParties.tap(coHolder.findViewById(R.id.sign_disagree_btn));
        SaleParties.passFace(coHolder);
        assertEquals("提交结果 已拒绝", SaleParties.resultDialog());
        SaleParties.logIn(BUYER);
        YGDJActivity refused = openNotice();
        assertEquals("冯建国拒绝会签", refused.tvMsxx.getText().toString());
        // A resubmission after a refusal goes through the face check and document signing again,
        // with the same hintType.
        SaleParties.tap(refused.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(refused);
        signDocuments(refused, "商品房预告登记");
        assertEquals("提交结果 提交成功", SaleParties.resultDialog());
    }

    /** The seed's 商品房预告登记 (holders 孙晓梅 and 冯建国) opened from the list, loaded. */
    YGDJActivity openNotice() throws Exception {
        // closeScreens works on the static list, so this also destroys the screens built under
        // earlier logins in the same test.
        closeScreens(); // the screens left open (another user's) take no SIGN broadcast
        org.robolectric.android.controller.ActivityController<YGDJActivity> screen = Robolectric.buildActivity(YGDJActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YGDJActivity.class).putExtra("b_uuid", "BYG35000000000000000000000000001")).setup();
        opened.add(screen);
        Waits.until(() -> screen.get().isLoadingStop);
        return screen.get();
    }

    /** The transfer's documents open in the browser, the utility clause is shown; the starter deletes the transfer. */
    @Test
    public void documentsOpenInBrowserThenTransferIsDeleted() throws Exception {
        SaleParties.logIn(BUYER);
        ZYDJActivity1 transfer = startFromAgreement("2026-000128");
        // Each of these four buttons must start an ACTION_VIEW intent pointing at the stub server.
        for (int button : new int[]{R.id.bt_shqsh, R.id.bt_djb, R.id.bt_yzzx, R.id.bt_yj}) {
            SaleParties.next(shadowOf(transfer), "none");
            ScreenSteps.tap(transfer.findViewById(button));
            Intent[] view = new Intent[1];
            Waits.until(() -> (view[0] = shadowOf(transfer).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, view[0].getAction());
            assertEquals(true, view[0].getDataString().startsWith("http://127.0.0.1"));
        }
        // cd_img opens SdActivity. Its WebView field wv must load data beginning with an h3
        // heading.
        SaleParties.tap(transfer.findViewById(R.id.cd_img));
        SdActivity clause = Robolectric.buildActivity(SdActivity.class, SaleParties.next(shadowOf(transfer), "SdActivity")).setup().get();
        Waits.until(() -> shadowOf(clause.wv).getLastLoadDataWithBaseURL() != null);
        assertEquals(true, shadowOf(clause.wv).getLastLoadDataWithBaseURL().data.startsWith("<h3>"));
        SaleParties.tap(transfer.findViewById(R.id.iv_delete));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        // Deleting finishes the transfer screen and leaves 删除成功 as the latest toast.
        Waits.until(transfer::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Of a new home bought by two, each holding a certificate, the registration-fee payment code is made and shown (holding locked); unpaid, the transfer is deleted. */
    @Test
    public void feeCodeIsShownThenUnpaidTransferIsDeleted() throws Exception {
        SaleParties.logIn(BUYER);
        JxdZYDJSPActivity transfer = startNewHome("B34", "569");
        SaleParties.handIn(transfer.b_uuid, 1, 13, 6, 5);
        // tv_djf starts the fee path: a confirmation dialog, then the face check, then the dialog
        // holding tv_jfm.
        SaleParties.tap(transfer.findViewById(R.id.tv_djf));
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok) != null);
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        SaleParties.passFace(transfer);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_jfm) != null);
        android.app.Dialog fee = ShadowDialog.getLatestDialog();
        assertTrue(ScreenSteps.hasText(fee, "预估工本费缴款金额为10元")); // the second certificate's cost
        ScreenSteps.tap(fee.findViewById(R.id.ll_ok));
        // The first ll_ok tap must have filled tv_jfm with a payment code. ll_ok is then tapped
        // once more before the delete.
        assertEquals(true, ((android.widget.TextView) fee.findViewById(R.id.tv_jfm)).getText().length() > 0);
        ScreenSteps.tap(fee.findViewById(R.id.ll_ok));

        SaleParties.tap(transfer.findViewById(R.id.iv_delete));
        ScreenSteps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Waits.until(transfer::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** The buyer names an agent for himself (PersonInfoActivity, identities checked); it is saved and shown. */
    @Test
    public void agentIsSetForNewHomeHolder() throws Exception {
        SaleParties.logIn(BUYER);
        JxdZYDJSPActivity transfer = startNewHome("B34", "570");
        // Tapping row 0 of the holders list opens PersonInfoActivity for that holder.
        ScreenSteps.tap(ScreenSteps.row(transfer.findViewById(R.id.mRecyclerView_bgq), 0));
        Intent edit = SaleParties.next(shadowOf(transfer), "PersonInfoActivity");
        com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity person = Robolectric.buildActivity(
                com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity.class, edit).setup().get();
        ((EditText) person.findViewById(R.id.mll_djrdh)).setText("13711110002");
        ((EditText) person.findViewById(R.id.et_dlr_name)).setText("冯建国");
        ((EditText) person.findViewById(R.id.et_dlr_card)).setText("120104198007180513");
        ((android.widget.TextView) person.findViewById(R.id.tv_dlr_type)).setText("代理人");
        ((EditText) person.findViewById(R.id.et_dlr_no)).setText("(2026)津和平证字第1201号");
        ((android.widget.TextView) person.findViewById(R.id.tv_dlr_rq)).setText("2026-12-01");
        ScreenSteps.tap(person.findViewById(R.id.mTextView));
        Waits.until(person::isFinishing);
        // As with the family chooser, the edit's result is passed back by hand so the transfer
        // screen handles it.
        shadowOf(transfer).receiveResult(edit, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());
        com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest holders = new com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest();
        holders.setB_uuid(transfer.b_uuid);
        // The check is made against the API rather than the screen. It polls spfTransClintInfo
        // until the first holder's agent name matches the one entered.
        Waits.until(() -> "冯建国".equals(com.synero.yiwangtongapp.net.RetrofitClient1.getInstance().getApi().spfTransClintInfo(holders)
                .blockingFirst().getResult().getData().get(0).getDlr().getClient_name()));
    }
}
