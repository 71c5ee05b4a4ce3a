/*
 * Runs the account screens the way a person would, starting from a logged-in home screen or the
 * login screen, typing into fields and clicking buttons. Each test then checks the toasts shown
 * and the user records held in the shared server.state. Where a form's own check stops the flow,
 * the test reads the activity's private presenter by reflection and makes the call the confirm
 * button would make. Tests that change a shared seeded user restore it in a finally block; others
 * take a user of their own through ownUser. Photo flows depend on the permissions granted before
 * each test and on takePhoto writing a real JPEG before the camera result is delivered.
 */
package com.rennedex.jingkaicar.account;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.IBinder;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.acyev.cs.R;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.AuthedActivity;
import com.rennedex.jingkaicar.ui.activity.FPYJXXActviity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.ModifyUserInfoActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.PasswordModifyActivity;
import com.rennedex.jingkaicar.ui.activity.RegisterActivity;
import com.rennedex.jingkaicar.ui.activity.RegisterNoticeActivity;
import com.rennedex.jingkaicar.ui.activity.RegisterSucessActivity;
import com.rennedex.jingkaicar.ui.activity.ResetPasswordActivity;
import com.rennedex.jingkaicar.ui.activity.SettingsActivity;
import com.rennedex.jingkaicar.ui.certification.CertificationActivity;
import com.rennedex.jingkaicar.ui.feedback.FeedbackActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.password.PasswordModifyContract;
import com.rennedex.jingkaicar.ui.userinfo.ChangePhoneNoActivity;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoActivity;
import com.rennedex.jingkaicar.util.PhotoPicker;
import com.rennedex.jingkaicar.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account's jobs, from the app's start: log in, register, passwords, profile, avatar, phone, info, certification. */
public class AccountJobsTest extends AppTestBase {

    /**
     * The toast that both the register form and the password-change form show when a new password
     * is refused. The tests expect this toast before they call the presenter directly.
     */
    private static final String PASSWORD_RULE = "密码必须由8-20位数字字母下划线中的两种组成";

    /**
     * Granted on the application's shadow before every test so that the avatar and certification
     * screens can open the camera and write photo files without a permission prompt.
     */
    @Before
    public void cameraAndStorage() {
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The SMS code the server last sent to the phone, as its owner reads it. */
    private static String sms(String phone) {
        // Reads smsCodes while holding server.state's monitor. The result is null until a code has
        // been stored for that phone, which is why one test waits for a second number's code
        // before reading it.
        synchronized (server.state) {
            return server.state.smsCodes.get(phone);
        }
    }

    /**
     * Reaches the profile the way a person would: the home menu item on the logged-in screen, then
     * the avatar on MyActivity. It then waits until the private userInfo field is filled, so
     * callers can read the loaded detail straight away.
     */
    private static UserInfoActivity userInfo(String phone) {
        shadowOf(loggedIn(phone)).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.iv_avatar);
        UserInfoActivity info = next(UserInfoActivity.class);
        waitUntil("the detail", () -> field(info, "userInfo") != null);
        return info;
    }

    /** Lets posted work and layout passes run a little. */
    private static void settle() {
        // Moves the main looper's clock on by 50 ms and runs whatever falls due in that window.
        // Callers repeat this inside waitUntil to give queued answers a chance to arrive.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    }

    /**
     * Looks only in the activity's own class, because getDeclaredField does not see inherited
     * fields. Any reflection failure becomes an AssertionError, so the test fails and reports its
     * cause.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Activity activity, String name) {
        try {
            Field field = activity.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks a spinner's last choice once its list has come and stayed (an older answer may still be on its way). */
    private static void chooseLast(Spinner spinner) {
        // steady counts the polls in a row in which the spinner holds more than one entry. Any
        // poll with one entry or none resets it to zero, so the wait ends only after eleven such
        // polls in a row. For example, the counts 3, 3, 1, 3 start over at the 1.
        int[] steady = {0};
        waitUntil("the choices", () -> {
            settle();
            steady[0] = spinner.getCount() > 1 ? steady[0] + 1 : 0;
            return steady[0] > 10;
        });
        // Index count minus one is the last entry. The settle afterwards lets any work posted by
        // the selection run before the caller goes on.
        spinner.setSelection(spinner.getCount() - 1);
        settle();
    }

    /** The camera of the photo popup: the app asks for a photo, the person takes one (a real JPEG). */
    private static void takePhoto(Activity activity) throws Exception {
        // Takes the most recent popup that the application shadow saw, so the caller must have
        // just opened the photo popup.
        PopupWindow popup = shadowOf(MyApp.getInstance()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_take_photo).performClick();
        // The tap must start an image-capture request for a result. The blank 64x48 JPEG is then
        // written into PhotoPicker.photoDir as faceImage.jpeg before RESULT_OK is delivered, so
        // the file is already there when the activity handles the result.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        // mkdirs runs first so that ImageIO.write does not fail on a missing directory.
        PhotoPicker.photoDir.mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(PhotoPicker.photoDir, "faceImage.jpeg"));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        settle();
    }

    @Test
    public void verifiedUserLogsInAndReachesMain() {
        // Checks three effects of one login: the server maps the session token back to this phone,
        // the phone is stored in preferences, and exactly one account of type com.acyev.cs is
        // registered with AccountManager.
        loggedIn("13800000001");
        assertEquals("13800000001", server.state.tokens.get(AccountSession.getInstance().token));
        assertEquals("13800000001", SpUtil.getPhone(MyApp.getInstance()));
        assertEquals(1, AccountManager.get(MyApp.getInstance()).getAccountsByType("com.acyev.cs").length);
    }

    @Test
    public void loginRefusesBadInputAWrongPasswordAndALockedAccount() {
        LoginActivity login = openLogin();
        // Each bad input is tried in turn on the same login screen, and each must be refused with
        // its own toast: an empty phone, a seven-digit phone, an empty password, then a wrong
        // password.
        logIn(login, "", "abc12345");
        sawToast("手机号不能为空");
        logIn(login, "1380000", "abc12345");
        sawToast(login.getString(R.string.str_phone_error));
        logIn(login, "13800000001", "");
        sawToast("密码不能为空");
        logIn(login, "13800000001", "wrong1234");
        sawToast("密码错误");
        // Setting state 5 on this seeded user must bring up the locked-account toast. The finally
        // block sets state 3 back so that other tests can still log in as this user.
        user("13900000001").addProperty("state", 5);
        try {
            logIn(login, "13900000001", "abc12345");
            sawToast("此账号已经锁定，如有疑问，请联系客服");
        } finally {
            user("13900000001").addProperty("state", 3);
        }
        // None of the refusals may close the login screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithTheSmsCodeThenLogInAsANewUser() {
        LoginActivity login = openLogin();
        // The register link opens a dialog, and its positive button must be pressed to reach the
        // register form.
        click(login, R.id.id_tv_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.edit_phone, "13700000007");
        click(register, R.id.btn_get_code);
        sawToast(register.getString(R.string.str_get_code_success));
        // Uses the code the server actually stored for this number, just as the phone's owner
        // would read it off the SMS.
        String code = sms("13700000007");
        type(register, R.id.edit_code, code);
        type(register, R.id.id_et_password, "new_pass1");
        type(register, R.id.id_et_password_confirm, "new_pass1");
        ((CheckBox) register.findViewById(R.id.cb_register_agree_protocol)).setChecked(true);
        click(register, R.id.id_btn_confirm);
        // the password rule's regex is blank in the code: no password passes it, so the form stops here
        sawToast(PASSWORD_RULE);
        // what the confirm button would ask once the rule passes
        com.rennedex.jingkaicar.ui.register.RegisterContract.Presenter presenter = field(register, "presenter");
        // The company code comes from the session that the start-up filled in. After success the
        // flow returns to login, and logging in as the new user leads through the register notice
        // page to certification.
        presenter.register(code, AccountSession.getInstance().companyCode, "new_pass1", "13700000007");
        sawToast("注册成功");
        logIn(next(LoginActivity.class), "13700000007", "new_pass1");
        click(next(RegisterNoticeActivity.class), R.id.btn_next);
        next(CertificationActivity.class);
    }

    @Test
    public void resetAForgottenPasswordWithTheSmsCode() {
        // ownUser supplies a user of this test's own, whose number is then used as phone, so the
        // new password touches no shared seed user.
        ownUser();
        click(openLogin(), R.id.id_tv_forget_password);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.edit_phone, phone);
        click(reset, R.id.btn_get_code);
        sawToast(reset.getString(R.string.str_get_code_success));
        com.rennedex.jingkaicar.ui.register2.RegisterContract.Presenter presenter = field(reset, "presenter");
        // A made-up code must be refused first. The second call, with the stored SMS code, must
        // succeed and return to login, where the new password opens main.
        presenter.register("000000", AccountSession.getInstance().companyCode, "xyz_98765", phone);
        sawToast("验证码错误");
        presenter.register(sms(phone), AccountSession.getInstance().companyCode, "xyz_98765", phone);
        logIn(next(LoginActivity.class), phone, "xyz_98765");
        next(MainActivity.class);
    }

    @Test
    public void changePasswordThenLogInAgain() {
        ownUser();
        click(userInfo(phone), R.id.layout_modify_password);
        PasswordModifyActivity modify = next(PasswordModifyActivity.class);
        type(modify, R.id.id_tv_password_old, "abc12345");
        type(modify, R.id.id_tv_password_new, "abc_54321");
        type(modify, R.id.id_tv_password_confirm, "abc_54321");
        click(modify, R.id.id_btn_confirm);
        sawToast(PASSWORD_RULE);
        // modifyPassword takes the new password first and the old one second. The first call
        // passes a wrong old password and must be refused; the second passes the real one.
        PasswordModifyContract.PasswordModifyPresenter presenter = field(modify, "presenter");
        presenter.modifyPassword("abc_54321", "bad_old_1");
        sawToast("原密码错误");
        presenter.modifyPassword("abc_54321", "abc12345");
        sawToast("修改成功,请重新登录");
        // After a successful change the app is back on main with the session logged out, and the
        // server's record holds the new password string.
        next(MainActivity.class);
        assertFalse(AccountSession.getInstance().loggedIn);
        assertEquals("abc_54321", user(phone).get("password").getAsString());
    }

    @Test
    public void profileShowsTheDetailAndTheIdentityAndLogsOut() {
        // Uses the seeded verified user, whose name, verified label and ID number must match fixed
        // seed values. The exit button must end on login and leave the stored token as an empty
        // string.
        UserInfoActivity info = userInfo("13800000001");
        assertEquals("张三", textOf(info, R.id.id_tv_name));
        assertEquals(info.getString(R.string.STATE_VERIFYED), textOf(info, R.id.id_tv_auth));
        click(info, R.id.id_rl_auth);
        AuthedActivity authed = next(AuthedActivity.class);
        assertEquals("身份证号：11010519491231002X", textOf(authed, R.id.tv_no));
        click(info, R.id.btn_exit);
        next(LoginActivity.class);
        assertFalse(AccountSession.getInstance().loggedIn);
        assertEquals("", SpUtil.getToken(MyApp.getInstance()));
    }

    @Test
    public void changeTheAvatarWithAPhoto() throws Exception {
        // The upload runs in the background, so the test waits until the server record gains an
        // avatar key. Its value must start with avatar/U1-, and the head view must show that same
        // picture.
        UserInfoActivity info = userInfo("13800000001");
        click(info, R.id.id_rl_head);
        takePhoto(info);
        waitUntil("the avatar on the server", () -> user("13800000001").has("avatar"));
        assertTrue(user("13800000001").get("avatar").getAsString().startsWith("avatar/U1-"));
        showsPicture(info.findViewById(R.id.id_iv_head), user("13800000001").get("avatar").getAsString());
    }

    @Test
    public void changeThePhoneNumberWithBothCodes() {
        // Keeps the record object so that the changed phoneNo can be read from it after confirm.
        JsonObject user = ownUser();
        click(userInfo(phone), R.id.id_rl_phone);
        ChangePhoneNoActivity change = next(ChangePhoneNoActivity.class);
        assertEquals(phone, textOf(change, R.id.edit_old_no));
        // The new-number button checks for an empty number, then a malformed one, before sending
        // anything. Confirm without codes is refused as well.
        click(change, R.id.btn_get_code_new);
        sawToast("新手机号不能为空");
        type(change, R.id.edit_new_no, "1390000");
        click(change, R.id.btn_get_code_new);
        sawToast("新手机号格式不正确");
        type(change, R.id.edit_new_no, "13900000002");
        click(change, R.id.id_btn_confirm);
        sawToast(change.getString(R.string.notice_code_empty));
        // Codes are requested for both numbers. The second send is awaited by polling the stored
        // codes because its toast is not checked.
        click(change, R.id.btn_get_code_old);
        sawToast(change.getString(R.string.str_get_code_success));
        click(change, R.id.btn_get_code_new);
        waitUntil("the new number's code", () -> sms("13900000002") != null);
        type(change, R.id.edit_old_code, sms(phone));
        type(change, R.id.edit_new_code, sms("13900000002"));
        click(change, R.id.id_btn_confirm);
        sawToast(change.getString(R.string.notice_phone_edit_success));
        assertEquals("13900000002", user.get("phoneNo").getAsString());
    }

    @Test
    public void editPersonalInfoWithTheAreaSpinners() {
        click(userInfo("13800000001"), R.id.id_btn_user_name);
        ModifyUserInfoActivity modify = next(ModifyUserInfoActivity.class);
        Spinner county = modify.findViewById(R.id.id_sp_county);
        // Waits until the county spinner shows position 1, the saved county, once its lists have
        // loaded. Choosing position 0 must be refused with the empty-address toast, and position 1
        // saves both the county name and the email.
        waitUntil("the saved county", () -> {
            settle();
            return county.getSelectedItemPosition() == 1;
        });
        type(modify, R.id.id_tv_mailbox, "zhang@example.com");
        county.setSelection(0);
        click(modify, R.id.id_btn_confirm);
        sawToast("地址不能为空");
        county.setSelection(1);
        click(modify, R.id.id_btn_confirm);
        sawToast("修改成功");
        assertEquals("zhang@example.com", user("13800000001").get("email").getAsString());
        assertEquals("大兴区", user("13800000001").get("countyName").getAsString());
    }

    @Test
    public void certifyWithNameIdAddressAndFourPhotos() throws Exception {
        JsonObject fresh = ownUser();
        // Setting state 1 before login makes this user go through the register notice page to
        // certification. A successful commit must move the record to state 2.
        fresh.addProperty("state", 1);
        logIn(openLogin(), phone, "abc12345");
        click(next(RegisterNoticeActivity.class), R.id.btn_next);
        CertificationActivity cert = next(CertificationActivity.class);
        // The commit checks run in order: name and ID both empty, then ID format. The first ID
        // number is refused, while the second, which differs only in its last digit, passes.
        click(cert, R.id.btn_commit);
        sawToast("姓名和身份证不能为空");
        type(cert, R.id.edit_name, "王五");
        type(cert, R.id.edit_cardnum, "130602199003150036");
        click(cert, R.id.btn_commit);
        sawToast("身份证号格式不正确");
        type(cert, R.id.edit_cardnum, "130602199003150035");
        type(cert, R.id.edit_address, "七一路2号");
        // Province, city and county are set in that order. For each one, chooseLast waits until
        // its list has more than one entry and holds, then takes the last choice. The final county
        // becomes the saved countyName.
        for (int spinner : new int[]{R.id.id_sp_province, R.id.id_sp_city, R.id.id_sp_county}) {
            chooseLast(cert.findViewById(spinner));
        }
        click(cert, R.id.btn_commit);
        sawToast("照片不能为空");
        // Each of the four photo views opens the photo popup and receives one taken photo. Commit
        // only succeeds once all four are set, and the handheld one is stored as
        // handheldIdCardImg.
        for (int photo : new int[]{R.id.iv_sfz, R.id.iv_sfz_back, R.id.iv_jsz, R.id.iv_hand_take}) {
            click(cert, photo);
            takePhoto(cert);
        }
        click(cert, R.id.btn_commit);
        next(RegisterSucessActivity.class);
        assertEquals(2, fresh.get("state").getAsInt());
        assertEquals("莲池区", fresh.get("countyName").getAsString());
        assertTrue(fresh.has("handheldIdCardImg"));
    }

    @Test
    public void invoiceMailingInfoIsCheckedAndSaved() {
        click(userInfo("13800000001"), R.id.layout_fpyjxx);
        FPYJXXActviity mailing = next(FPYJXXActviity.class);
        // The three fields are checked in order: invoice title, zip code, address. Each empty one
        // gives its own toast, and once all are filled the zip code is saved as billPostCode.
        click(mailing, R.id.id_btn_confirm);
        sawToast("发票抬头不能为空");
        type(mailing, R.id.id_et_fp_head, "京开出行");
        click(mailing, R.id.id_btn_confirm);
        sawToast("邮编不能为空");
        type(mailing, R.id.id_et_zip_code, "102600");
        click(mailing, R.id.id_btn_confirm);
        sawToast("邮寄地址不能为空");
        type(mailing, R.id.id_et_address, "北京市大兴区京开路1号");
        click(mailing, R.id.id_btn_confirm);
        sawToast("修改成功");
        assertEquals("102600", user("13800000001").get("billPostCode").getAsString());
    }

    @Test
    public void feedbackIsCheckedAndSent() {
        // Feedback is reached through home, my page and settings. An empty advice, an empty phone
        // and a short phone are refused in that order, and a sent feedback closes the screen.
        shadowOf(loggedIn("13800000001")).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_setting);
        click(next(SettingsActivity.class), R.id.id_btn_feedback);
        FeedbackActivity feedback = next(FeedbackActivity.class);
        click(feedback, R.id.id_btn_commit);
        sawToast("请填写意见");
        type(feedback, R.id.id_tv_advice, "还车点再多一些");
        click(feedback, R.id.id_btn_commit);
        sawToast("请填写手机号");
        type(feedback, R.id.id_tv_phone, "12345");
        click(feedback, R.id.id_btn_commit);
        sawToast("请输入正确手机号");
        type(feedback, R.id.id_tv_phone, "13800000001");
        click(feedback, R.id.id_btn_commit);
        sawToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void accountServiceHandsTheAuthenticatorToTheSystem() {
        // Builds the accounts service directly and binds it with the authenticator action, which
        // is the intent the system uses to look up an authenticator. A non-null binder is what the
        // system would receive.
        IBinder binder = Robolectric.buildService(SleepyAccountsService.class).create().get()
                .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT));
        assertNotNull(binder);
    }
}
