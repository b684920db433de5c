package app.api

import com.fenvenor.android.common.entity.AccountDetail
import com.fenvenor.android.common.entity.BindDto
import com.fenvenor.android.common.entity.CancelVerifyDto
import com.fenvenor.android.common.entity.LoginDto
import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.entity.PasswordResetDto
import com.fenvenor.android.common.entity.RegisterDto
import com.fenvenor.android.common.entity.SendCodeDto
import com.fenvenor.android.common.entity.SettingDto
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 登录、注册、找回密码与微信绑定接口。单个参数以表单提交，字段名同对应的Dto。
 */
interface LoginApi {

    //密码登录
    @POST("Login/PasswordLogin")
    suspend fun login(@Body dto: LoginDto): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("Login/PasswordLogin")
    suspend fun login(@Field("userAccount") userAccount: String, @Field("userPwd") userPwd: String): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("Login/PasswordLogin")
    suspend fun passwordLogin(@Field("userAccount") phone: String, @Field("userPwd") password: String): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("Login/PasswordLogin")
    suspend fun loginWithPassword(@Field("userAccount") account: String, @Field("userPwd") password: String): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("Login/CheckAccount")
    suspend fun checkAccount(@Field("userAccount") account: String): BaseResult<Boolean>

    @FormUrlEncoded
    @POST("Login/CheckPassword")
    suspend fun checkCredentials(@Field("userAccount") account: String, @Field("userPwd") password: String): BaseResult<Boolean>

    //短信验证码登录
    @POST("Login/SendCode")
    suspend fun sendCode(@Body dto: SendCodeDto): BaseResult<String>

    @POST("Login/CheckCode")
    suspend fun checkCode(@Body dto: SendCodeDto): BaseResult<Boolean>

    //新设备验证（VerifyAct）
    @POST("Login/SendVerifyCode")
    suspend fun sendBindCode(@Body dto: SendCodeDto): BaseResult<String>

    @FormUrlEncoded
    @POST("Login/VerifyCode")
    suspend fun verifyCode(@Field("Code") code: String): BaseResult<Boolean>

    //Token换取登录信息
    @FormUrlEncoded
    @POST("Login/TokenLogin")
    suspend fun checkToken(@Field("token") token: String): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("Login/TokenLogin")
    suspend fun getToken(@Field("token") token: String): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("Login/TokenLogin")
    suspend fun loginWithToken(@Field("token") token: String): BaseResult<LoginResult>

    //滑块验证码
    @GET("Captcha/GetCaptchaID")
    suspend fun getCaptchaId(): BaseResult<String>

    @GET("Captcha/GetCaptchaID")
    suspend fun loadUserInfo(): BaseResult<String>

    @GET("Captcha/GetCaptchaID")
    suspend fun fetchString(): BaseResult<String>

    @POST("Captcha/Verify")
    suspend fun send(@Body dto: CancelVerifyDto): BaseResult<Boolean>

    @FormUrlEncoded
    @POST("Captcha/Verify")
    suspend fun verifyCaptcha(@Field("CaptchaID") captchaID: String, @Field("Validate") validate: String): BaseResult<Boolean>

    //手机号注册
    @POST("Register/SendCode")
    suspend fun sendRegisterCode(@Body dto: SendCodeDto): BaseResult<String>

    @FormUrlEncoded
    @POST("Register/VerifyCode")
    suspend fun verifyPhoneCode(@Field("Phone") phone: String, @Field("Code") code: String): BaseResult<Boolean>

    @POST("Register/Register")
    suspend fun register(@Body dto: RegisterDto): BaseResult<LoginResult>

    //找回密码（ForgotAct）
    @POST("Password/SendCode")
    suspend fun sendLoginCode(@Body dto: SendCodeDto): BaseResult<String>

    @POST("Password/Reset")
    suspend fun resetPassword(@Body dto: PasswordResetDto): BaseResult<Boolean?>

    @FormUrlEncoded
    @POST("Password/Reset")
    suspend fun registerByPhone(@Field("phone") phone: String, @Field("code") code: String, @Field("userPwd") userPwd: String): BaseResult<Boolean?>

    //微信登录、绑定手机号与注册
    @FormUrlEncoded
    @POST("WeChat/Login")
    suspend fun loginWithWeChat(@Field("Code") code: String): BaseResult<LoginResult>

    @POST("WeChat/SendCode")
    suspend fun sendPasswordResetCode(@Body dto: SendCodeDto): BaseResult<String>

    @POST("WeChat/BindPhone")
    suspend fun bind(@Body dto: BindDto): BaseResult<LoginResult>

    @FormUrlEncoded
    @POST("WeChat/BindPhone")
    suspend fun bindWeChatPhone(@Field("PhoneCode") phoneCode: String, @Field("Phone") phone: String, @Field("Code") weChatCode: String): BaseResult<LoginResult>

    @POST("WeChat/Register")
    suspend fun registerWeChat(@Body dto: RegisterDto): BaseResult<LoginResult>

    //账号资料与设置（SettingAct）
    @GET("Account/GetDetail")
    suspend fun getAccountDetail(): BaseResult<AccountDetail>

    @POST("Account/SaveSetting")
    suspend fun saveSetting(@Body dto: SettingDto): BaseResult<Boolean>
}
