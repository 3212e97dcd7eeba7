/*
 * Exercises business entry through property selection. Each test except the holder-editing one
 * reaches SelectHouseActivity through selectFrom, which starts a hint screen, taps its button and
 * builds the select screen from the started intent once its list adapter exists. From a property
 * row, the tests follow started intents into the replacement form, the face-checked electronic
 * licence, the details and my-estate screens, or a dialog leading to the amendment request. Every
 * test logs in through SaleParties.logIn first. Some also call clearBusinesses, so the flow does
 * not meet businesses left over from earlier runs.
 */
package com.synero.yiwangtongapp.mvp.selecthouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.synero.yiwangtongapp.R;
import com.synero.yiwangtongapp.SaleParties;
import com.synero.yiwangtongapp.ScreenSteps;
import com.synero.yiwangtongapp.TestUser;
import com.synero.yiwangtongapp.Waits;
import com.synero.yiwangtongapp.mvp.checkCenterEdit.userInfoEditStepActivity;
import com.synero.yiwangtongapp.mvp.papersChange.PapersChangeActivity;
import com.synero.yiwangtongapp.mvp.queryCondition.ElectronicLicenseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Business entry by selecting one's property (选择不动产): 换证, 查询, a typed match code. */
@RunWith(RobolectricTestRunner.class)
public class HouseSelectionJobsTest {

    /**
     * The select-house screen opened from a hint screen's button (the hint screen opened as the home
     * screen's tile opens it, with its baseType), its rows loaded.
     */
    static SelectHouseActivity selectFrom(Class<? extends android.app.Activity> hintScreen, String baseType, int button) throws Exception {
        Intent tile = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), hintScreen);
        // A null baseType leaves the extra off entirely instead of putting a null string on the
        // intent.
        if (baseType != null) {
            tile.putExtra("baseType", baseType);
        }
        android.app.Activity hint = Robolectric.buildActivity(hintScreen, tile).setup().get();
        SaleParties.tap(hint.findViewById(button));
        // SaleParties.next picks out the started intent whose target is named SelectHouseActivity.
        Intent select = SaleParties.next(shadowOf(hint), "SelectHouseActivity");
        SelectHouseActivity houses = Robolectric.buildActivity(SelectHouseActivity.class, select).setup().get();
        // The property rows load asynchronously. Returning before the adapter is set would make
        // callers' ScreenSteps.row lookups fail.
        Waits.until(() -> houses.mRecyclerViewHousepropertye.getAdapter() != null);
        return houses;
    }

    /**
     * 换证 → the seller's flat → a new application (documents asked for first), saved and
     * reloaded as the stored business, then submitted with the face check; it goes to the registry.
     */
    @Test
    public void certificateReplacementIsSavedThenSubmittedWithFaceCheck() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        // Clears the seller's businesses first, so this replacement does not meet one left from an
        // earlier run.
        SaleParties.clearBusinesses();
        SelectHouseActivity houses = selectFrom(HZHintActivity.class, "换证", R.id.tv_hz);
        // Row 0 is the seller's sole-owned flat; mTextView_house_bg is the row's replacement
        // action.
        SaleParties.tap(ScreenSteps.row(houses.mRecyclerViewHousepropertye, 0).findViewById(R.id.mTextView_house_bg));
        Intent[] open = new Intent[1];
        // Polled because the form is started asynchronously after the tap.
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(houses), "PapersChangeActivity")) != null);
        PapersChangeActivity form = Robolectric.buildActivity(PapersChangeActivity.class, open[0]).setup().get();
        ShadowActivity shadow = shadowOf(form);
        Intent[] documents = new Intent[1];
        // The form opens the documents step first. Its "type" must be PC_JSR, and its b_uuid names
        // the business that is later handed in and submitted.
        Waits.until(() -> (documents[0] = SaleParties.next(shadow, "QualityEditStepActivity")) != null);
        assertEquals(userInfoEditStepActivity.PC_JSR, documents[0].getStringExtra("type"));
        String bUuid = documents[0].getStringExtra("b_uuid");

        // After mTextView_bc saves, the form reloads the stored business. The wait needs both the
        // phone layout to be visible and the recy list to hold exactly one row, one per holder: 1
        // for this sole-owned flat, compared with 2 in the co-owned test.
        SaleParties.tap(form.findViewById(R.id.mTextView_bc));
        Waits.until(() -> form.findViewById(R.id.layout_sjh).getVisibility() == android.view.View.VISIBLE
                && ((RecyclerView) form.findViewById(R.id.recy)).getAdapter().getItemCount() == 1);
        assertEquals("津(2020)河西区不动产权第0005678号", ((TextView) form.findViewById(R.id.tv_paperno)).getText().toString());

        // The documents are handed in for the b_uuid read above. Only then is the application
        // submitted and face-checked on the form itself.
        SaleParties.handIn(bUuid, 1, 5);
        SaleParties.tap(form.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(form);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());
    }

    /** 查询: a property row's 查询 → face check → that property's electronic licence, shown. */
    @Test
    public void queryShowsThatPropertysElectronicLicence() throws Exception {
        // Logs in as TestUser, whose first property carries the licence code asserted below.
        SaleParties.logIn(TestUser.CRED_NO);
        SelectHouseActivity houses = selectFrom(HZHintActivity.class, "换证", R.id.tv_hz);
        SaleParties.tap(ScreenSteps.row(houses.mRecyclerViewHousepropertye, 0).findViewById(R.id.mTextView_house_cx));
        // The face check runs on the select screen, because the 查询 tap starts it from there.
        SaleParties.passFace(houses);
        Intent[] open = new Intent[1];
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(houses), "ElectronicLicenseActivity")) != null);
        // The licence screen is keyed by the "code" extra. Its static CONTENT is filled
        // asynchronously, so the picture is checked only after CONTENT is non-empty.
        assertEquals("11100000000013338W", open[0].getStringExtra("code"));
        ElectronicLicenseActivity licence = Robolectric.buildActivity(ElectronicLicenseActivity.class, open[0]).setup().get();
        Waits.until(() -> ElectronicLicenseActivity.CONTENT.length() > 0);
        assertNotNull(((android.widget.ImageView) licence.findViewById(R.id.photo_view)).getDrawable());
    }

    /** 房产详情: a property row's 详情 → its certificate number, address and owners; the 添加 "+" beside the rows → 我的不动产. */
    @Test
    public void detailsShowThePropertyAndItsOwners() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SelectHouseActivity houses = selectFrom(HZHintActivity.class, "换证", R.id.tv_hz);
        SaleParties.tap(ScreenSteps.row(houses.mRecyclerViewHousepropertye, 0).findViewById(R.id.mTextView_house_xq));
        // Not polled: the tap on 详情 is expected to start the details screen right away.
        Intent open = SaleParties.next(shadowOf(houses), "HousedetailsActivity");
        android.app.Activity details = Robolectric.buildActivity(
                com.synero.yiwangtongapp.mvp.housedetails.HousedetailsActivity.class, open).setup().get();
        RecyclerView owners = details.findViewById(R.id.mRecyclerView_bgh);
        // The owners list fills after a load. Once it does, the first flat shows its address and
        // exactly one owner.
        Waits.until(() -> owners.getAdapter() != null);
        assertEquals("河西区友谊路20号3-1-502", ((TextView) details.findViewById(R.id.mText_fcdz)).getText().toString());
        assertEquals(1, owners.getAdapter().getItemCount());

        // The select screen is still alive after the details screen opened, so its add button can
        // still be tapped.
        SaleParties.tap(houses.findViewById(R.id.iv_add));
        RecyclerView estates = ScreenSteps.open(SaleParties.next(shadowOf(houses), "MyEstateActivity"),
                com.synero.yiwangtongapp.mvp.myestate.item.MyEstateActivity.class).findViewById(R.id.recycler_fc);
        Waits.until(() -> estates.getAdapter() != null);
        assertTrue(ScreenSteps.containsText(ScreenSteps.row(estates, 0), "河西区友谊路20号3-1-502"));
    }

    /**
     * 权利人信息: a holder opened from a business screen (its zip code read from the registry as
     * post_code), edited and checked with the identity service, comes back to the caller with the
     * zip code the caller reads.
     */
    @Test
    public void editedHolderReturnsToCallerWithItsZipCode() throws Exception {
        SaleParties.logIn(TestUser.CRED_NO);
        boolean[] cached = new boolean[1];
        // Registers a callback that records the state ServiceCache_2 reports. It then runs the
        // service and waits until the state is true, so the holder screen's identity check has
        // what it needs.
        com.synero.yiwangtongapp.MyApplication.ServiceCache_2.setSate(state -> cached[0] = state);
        com.synero.yiwangtongapp.MyApplication.ServiceCache_2.run();
        Waits.until(() -> cached[0]);
        com.synero.yiwangtongapp.mvp.housePersonInfo.userBean holder = new com.synero.yiwangtongapp.mvp.housePersonInfo.userBean();
        holder.setName("李华");
        holder.setCred_no(TestUser.CRED_NO);
        holder.setCred_type_id(1);
        holder.setPost_code("300000");
        // The extras a business screen uses to open the holder editor: list position 0, personType
        // 1, the holder itself, and the USERINFO_QLR type.
        Intent edit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity.class)
                .putExtra("position", 0).putExtra("personType", 1).putExtra("userBean", holder)
                .putExtra("type", com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity.USERINFO_QLR);
        android.app.Activity person = Robolectric.buildActivity(
                com.synero.yiwangtongapp.mvp.housePersonInfo.PersonInfoActivity.class, edit).setup().get();
        EditText zip = person.findViewById(R.id.mll_zipcode);
        // The zip field is filled from the holder's post_code. The test then changes it so the
        // returned value can be told apart from the one passed in.
        assertEquals("300000", zip.getText().toString());
        zip.setText("300201");
        SaleParties.tap(person.findViewById(R.id.mTextView));
        Waits.until(person::isFinishing);
        // The editor ends with result code 1. The edited holder comes back under the same
        // "userBean" key, carrying the new post_code.
        assertEquals(1, shadowOf(person).getResultCode());
        com.synero.yiwangtongapp.mvp.housePersonInfo.userBean back = (com.synero.yiwangtongapp.mvp.housePersonInfo.userBean)
                shadowOf(person).getResultIntent().getSerializableExtra("userBean");
        assertEquals("300201", back.getPost_code());
    }

    /**
     * 换证 会签: the seller's co-owned flat (with 李华) — his submitted application waits for her; she
     * opens it from her business list (b_uuid, as MainActivity opens type 4) and agrees with the face check.
     */
    @Test
    public void coOwnerCountersignsCertificateReplacement() throws Exception {
        SaleParties.logIn(SaleParties.SELLER);
        SaleParties.clearBusinesses();
        SelectHouseActivity houses = selectFrom(HZHintActivity.class, "换证", R.id.tv_hz);
        // Row 1 is the seller's co-owned flat; row 0 is the sole-owned one used in the first test.
        SaleParties.tap(ScreenSteps.row(houses.mRecyclerViewHousepropertye, 1).findViewById(R.id.mTextView_house_bg));
        Intent[] open = new Intent[1];
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(houses), "PapersChangeActivity")) != null);
        PapersChangeActivity form = Robolectric.buildActivity(PapersChangeActivity.class, open[0]).setup().get();
        Intent[] documents = new Intent[1];
        Waits.until(() -> (documents[0] = SaleParties.next(shadowOf(form), "QualityEditStepActivity")) != null);
        String bUuid = documents[0].getStringExtra("b_uuid");
        SaleParties.tap(form.findViewById(R.id.mTextView_bc));
        Waits.until(() -> form.findViewById(R.id.layout_sjh).getVisibility() == android.view.View.VISIBLE
                && ((RecyclerView) form.findViewById(R.id.recy)).getAdapter().getItemCount() == 2);
        SaleParties.handIn(bUuid, 1, 5);
        SaleParties.tap(form.findViewById(R.id.mTextView_sqs));
        SaleParties.passFace(form);
        assertEquals("提交成功 提交成功", SaleParties.resultDialog());

        // Switches to the co-owner's account. The form is then built with only a b_uuid, so it
        // must load the submitted business by that id alone.
        SaleParties.logIn(SaleParties.BUYER);
        PapersChangeActivity coOwner = Robolectric.buildActivity(PapersChangeActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PapersChangeActivity.class).putExtra("b_uuid", bUuid)).setup().get();
        // The agree button is waited for because it is shown only after the business has loaded
        // for this co-owner.
        Waits.until(() -> coOwner.findViewById(R.id.tv_agree).isShown());
        SaleParties.tap(coOwner.findViewById(R.id.tv_agree));
        SaleParties.passFace(coOwner);
        assertEquals("提交成功 会签成功", SaleParties.resultDialog());
    }

    /**
     * 换证 error "3": 孙丽's flat held jointly with 李华, whose way of co-owning the registry lacks — 换证 is
     * answered "3"; confirming its hint opens the 修改不动产 request (type 18) for that property.
     */
    @Test
    public void incompleteCoOwnershipLeadsToTheAmendmentRequest() throws Exception {
        // The account that owns the jointly held property F0009012.
        SaleParties.logIn("120102198510100047");
        SelectHouseActivity houses = selectFrom(HZHintActivity.class, "换证", R.id.tv_hz);
        // Finds the property's row by FILE_ID instead of assuming its position. Like the loan
        // search, this loop throws if the property is absent.
        int row = 0;
        while (!"F0009012".equals(houses.mArrayEquitiesResponseList.get(row).getFILE_ID())) {
            row++;
        }
        SaleParties.tap(ScreenSteps.row(houses.mRecyclerViewHousepropertye, row).findViewById(R.id.mTextView_house_bg));
        // The server's "3" reply appears as a dialog. The wait needs the latest dialog to be
        // showing and its message view to exist before the text is read.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().contains("共有方式"));
        SaleParties.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        Intent[] open = new Intent[1];
        // Confirming the dialog makes the select screen start MyEstateDetailsActivity with type 18
        // and that property's file_id and address.
        Waits.until(() -> (open[0] = SaleParties.next(shadowOf(houses), "MyEstateDetailsActivity")) != null);
        assertEquals(18, open[0].getIntExtra("type", 0));
        assertEquals("F0009012", open[0].getStringExtra("file_id"));
        assertEquals("河东区十一经路8号2-3-601", open[0].getStringExtra("address"));
    }
}
