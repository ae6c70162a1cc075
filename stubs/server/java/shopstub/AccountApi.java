package shopstub;

import static shopstub.Catalog.flag;
import static shopstub.Catalog.str;
import static shopstub.ShopServer.action;
import static shopstub.ShopServer.fail;
import static shopstub.ShopServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Sign in, sign up, the e-mail OTP, the forgotten password and the user's details. Users are the
 * seed's "users" list (registration adds to it). An OTP is generated here, kept per user and
 * module ("email" for the e-mail check, "password" for a forgotten password) and written to the
 * log as "[shop-stub] OTP ..."; a right OTP gives a one-time verification code that VerifyEmail or
 * ResetPassword takes.
 */
public final class AccountApi {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The instance of the last server started (one per JVM in the tests). */
    private static AccountApi current;

    private final ShopServer s;
    private final Catalog c;
    /** "module:userID" → the OTP last issued. */
    private final Map<String, String> otps = new HashMap<>();
    /** Verification code → "module:userID", until used. */
    private final Map<String, String> codes = new HashMap<>();

    private AccountApi(ShopServer s) {
        this.s = s;
        this.c = new Catalog(s);
    }

    static void register(ShopServer s) {
        AccountApi h = new AccountApi(s);
        current = h;
        s.on("ValidateUserLogin", h::login);
        s.on("ValidateEmail", h::validateEmail);
        s.on("RegisterUser", h::registerUser);
        s.on("GenerateOTP", h::generateOtp);
        s.on("ValidateOTP", h::validateOtp);
        s.on("VerifyEmail", h::verifyEmail);
        s.on("GetBusinessTypes", h::businessTypes);
        s.on("GetWhereDidYouFindUs", h::whereDidYouFindUs);
        s.on("UpdateUserOtherDetails", h::updateOtherDetails);
        s.on("ForgotPassword", h::forgotPassword);
        s.on("ResetPassword", h::resetPassword);
    }

    /** The OTP last issued to the user with that e-mail for the module ("email" or "password"), or null. */
    public static synchronized String otp(String email, String module) {
        JsonObject u = current == null ? null : current.byEmail(email);
        return u == null ? null : current.otps.get(module + ":" + str(u, "userID"));
    }

    private JsonObject byEmail(String email) {
        return c.find("users", "emailID", email.trim());
    }

    private JsonObject byId(String id) {
        return c.find("users", "userID", id);
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** EmailID, Password: data.status 0 and userID; 2 when the e-mail is not yet verified. */
    private JsonObject login(Params p) {
        JsonObject u = byEmail(p.str("EmailID"));
        if (u == null || !str(u, "password").equals(p.str("Password"))) {
            return action(-1, "The e-mail address or the password is incorrect");
        }
        JsonObject d = new JsonObject();
        d.addProperty("userID", str(u, "userID"));
        d.addProperty("emailID", str(u, "emailID"));
        d.addProperty("isUserBlocked", !flag(u, "isActive"));
        if (!flag(u, "isEmailVerified")) {
            d.addProperty("status", 2);
            d.addProperty("message", "Please verify your e-mail address");
        } else {
            u.addProperty("lastLogin", now());
            d.addProperty("status", 0);
            d.addProperty("message", "Logged in");
        }
        return ok(str(d, "message"), d);
    }

    /** EmailID: 0 when it can be registered. */
    private JsonObject validateEmail(Params p) {
        String email = p.str("EmailID");
        if (!EMAIL.matcher(email).matches()) {
            return action(-1, "Please enter a valid e-mail address");
        }
        if (byEmail(email) != null) {
            return action(-2, "This e-mail address is already registered");
        }
        return action(0, "This e-mail address can be registered");
    }

    /** Name, EmailID, MobileNo, Password, Source: a new unverified user with its details to fill. */
    private JsonObject registerUser(Params p) {
        JsonObject check = validateEmail(p);
        if (check.getAsJsonObject("data").get("status").getAsInt() != 0) {
            return check;
        }
        if (p.str("Name").isEmpty() || p.str("Password").isEmpty()) {
            return action(-1, "Name and password are required");
        }
        int max = 0;
        for (JsonElement e : c.list("users")) {
            max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "userID")));
        }
        JsonObject u = new JsonObject();
        u.addProperty("userID", String.valueOf(max + 1));
        u.addProperty("name", p.str("Name"));
        u.addProperty("emailID", p.str("EmailID"));
        u.addProperty("password", p.str("Password"));
        u.addProperty("mobileNo", p.str("MobileNo"));
        u.addProperty("cityName", "");
        u.addProperty("country", "");
        u.addProperty("discount", 0);
        u.addProperty("gstinNo", "");
        u.addProperty("companyShopName", "");
        u.addProperty("businessType", "");
        for (String k : new String[] {"isEmailVerified", "isRestricted", "isSpecialAccessGranted", "isBulkOrderEnabled", "isLowOrderAllowed"}) {
            u.addProperty(k, false);
        }
        u.addProperty("isActive", true);
        u.addProperty("isAdminUser", 0);
        u.addProperty("lowOrderType", 0);
        u.addProperty("isOtherDetailsIncomplete", 1);
        u.addProperty("vendorCode", "");
        u.addProperty("isFirstOrder", "1");
        u.addProperty("isFirstOrderFeedbackGiven", "0");
        u.addProperty("notificationStatus", true);
        u.addProperty("source", p.str("Source"));
        u.addProperty("registeredOn", now());
        u.addProperty("lastLogin", "");
        u.addProperty("ipAddress", "");
        if (!s.data.has("users")) {
            s.data.add("users", new JsonArray());
        }
        s.data.getAsJsonArray("users").add(u);
        JsonObject d = new JsonObject();
        d.addProperty("status", 0);
        d.addProperty("message", "Registered, please verify your e-mail address");
        d.addProperty("userID", str(u, "userID"));
        d.addProperty("emailID", str(u, "emailID"));
        return ok("Registered", d);
    }

    private String issue(String module, JsonObject u) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(module + ":" + str(u, "userID"), otp);
        ShopServer.log("OTP " + otp + " for " + str(u, "emailID") + " (" + module + ")");
        return otp;
    }

    /** UserID, Module: a new OTP for that user, sent to (here: logged for) the e-mail address. */
    private JsonObject generateOtp(Params p) {
        JsonObject u = byId(p.str("UserID"));
        if (u == null) {
            return fail("No such user: " + p.str("UserID"));
        }
        issue(p.str("Module").isEmpty() ? "email" : p.str("Module"), u);
        return action(0, "The OTP is sent to " + str(u, "emailID"));
    }

    /** UserID or EmailID, Module, OTP: a right OTP is used up and gives a verification code. */
    private JsonObject validateOtp(Params p) {
        JsonObject u = p.str("UserID").isEmpty() ? byEmail(p.str("EmailID")) : byId(p.str("UserID"));
        String key = (p.str("Module").isEmpty() ? "email" : p.str("Module")) + ":" + (u == null ? "" : str(u, "userID"));
        if (u == null || p.str("OTP").isEmpty() || !p.str("OTP").equals(otps.get(key))) {
            return action(-1, "The OTP is incorrect");
        }
        otps.remove(key);
        String code = UUID.randomUUID().toString();
        codes.put(code, key);
        JsonObject d = new JsonObject();
        d.addProperty("status", 0);
        d.addProperty("message", "The OTP is verified");
        d.addProperty("verificationCode", code);
        return ok("The OTP is verified", d);
    }

    /** The user a verification code of that module was given for (the code is used up), or null. */
    private JsonObject redeem(String code, String module) {
        String key = codes.get(code);
        if (key == null || !key.startsWith(module + ":")) {
            return null;
        }
        codes.remove(code);
        return byId(key.substring(module.length() + 1));
    }

    /** VerificationCode: marks the user's e-mail address verified. */
    private JsonObject verifyEmail(Params p) {
        JsonObject u = redeem(p.str("VerificationCode"), "email");
        if (u == null) {
            return action(-1, "The verification code is not valid");
        }
        u.addProperty("isEmailVerified", true);
        u.addProperty("lastLogin", now());
        return action(0, "Your e-mail address is verified");
    }

    private JsonObject businessTypes(Params p) {
        return ok("Success", c.list("businessTypes"));
    }

    private JsonObject whereDidYouFindUs(Params p) {
        return ok("Success", c.list("whereDidYouFindUs"));
    }

    /** UserID, CompanyShopName, BusinessType, WhereDidYouFindUs: completes the user's details. */
    private JsonObject updateOtherDetails(Params p) {
        JsonObject u = byId(p.str("UserID"));
        if (u == null) {
            return fail("No such user: " + p.str("UserID"));
        }
        if (p.str("CompanyShopName").isEmpty() || p.str("BusinessType").isEmpty() || p.str("WhereDidYouFindUs").isEmpty()) {
            return action(-1, "Company name, business type and where you found us are required");
        }
        u.addProperty("companyShopName", p.str("CompanyShopName"));
        u.addProperty("businessType", p.str("BusinessType"));
        u.addProperty("whereDidYouFindUs", p.str("WhereDidYouFindUs"));
        u.addProperty("isOtherDetailsIncomplete", 0);
        return action(0, "Your details are saved");
    }

    /** EmailID: an OTP to reset the password of that account. */
    private JsonObject forgotPassword(Params p) {
        JsonObject u = byEmail(p.str("EmailID"));
        if (u == null) {
            return action(-1, "No account has this e-mail address");
        }
        issue("password", u);
        return action(0, "The OTP is sent to " + str(u, "emailID"));
    }

    /** VerificationCode (from ValidateOTP, module "password"), Password: sets the new password. */
    private JsonObject resetPassword(Params p) {
        if (p.str("Password").isEmpty()) {
            return action(-1, "Please enter a new password");
        }
        JsonObject u = redeem(p.str("VerificationCode"), "password");
        if (u == null) {
            return action(-1, "The verification code is not valid");
        }
        u.addProperty("password", p.str("Password"));
        return action(0, "Your password is changed, please log in");
    }
}
