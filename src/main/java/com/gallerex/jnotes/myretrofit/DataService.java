/*
 * Declares the app's HTTP calls as a Retrofit interface. Each annotation gives the verb and a path
 * relative to the base URL of whichever Retrofit instance creates the service. @Query values are
 * appended to the URL, @Header("userId") sends the user id as a request header, and
 * @retrofit2.http.Body objects are encoded by that instance's converter. Every method returns an
 * RxJava Observable, and the call runs only when that Observable is subscribed. Most replies are
 * typed as ResponesObject wrapping a result class; the cgi-bin and sns calls return their entity
 * types directly, and the download call returns a raw ResponseBody.
 */
package com.gallerex.jnotes.myretrofit;

import com.gallerex.jnotes.wxentity.WXTicket;
import com.gallerex.jnotes.wxentity.WXToken;
import com.gallerex.jnotes.wxentity.WXUserInfo;
import com.gallerex.jnotes.wxentity.wxTokenBean;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DataService {

    //-----------------------------------处理信息的请求-----------------------------------------

    //获取版本
    @GET("version")
    Observable<ResponesObject<VersionBean>> getVersion();

    //获取用户上次登录账号信息
    @GET("loginStatus")
    Observable<ResponesObject<Body>> getUserLoginStatus(@Header(value = "userId") String userId);

    //获取全部笔记
    @GET("selectAllNote")
    Observable<ResponesObject<AllNoteBean>> selectAll(@Header(value = "userId") String userId);

    //获取笔记页
    @GET("selectAllPage")
    Observable<ResponesObject<AllPageBean>> selectAllPage(@Query("noteId") String noteId,@Header(value = "userId") String userId);

    //删除笔记页
    @POST("deletePage")
    Observable<ResponesObject<Body>> deletePage(@Query("pageId") String pageId,
                                                @Query("noteId") String noteId,
                                                @Query("pageIndex") int pageIndex,
                                                @Query("digest") String digest,
                                                @Header(value = "userId") String userId);

    //添加一条笔记页
    @POST("addPage")
    Observable<ResponesObject<Body>> addPage(@retrofit2.http.Body AddPageBody addPageBody, @Header(value = "userId") String userId);

    //获取笔记页的所有笔画
    @GET("selectPageIndex")
    Observable<ResponesObject<PageStrokeBean>> selectPageIndex(@Query("pageId") String pageId,@Header(value = "userId") String userId);

    //添加笔画
    @POST("addStroke")
    Observable<ResponesObject<Body>> addStroke(@retrofit2.http.Body StrokeList strokeList, @Header(value = "userId") String userId);

    //添加笔记
    @POST("addNote")
    Observable<ResponesObject<Body>> addNote(@retrofit2.http.Body AddNoteBody addNoteBody, @Header(value = "userId") String userId);

    //跟新笔记名字
    @POST("updateNoteName")
    Observable<ResponesObject<Body>> updateNoteName(@retrofit2.http.Body UpdateNoteNameBody updateNoteNameBody, @Header(value = "userId") String userId);

    //将笔记从回收站中还原
    @POST("dustbinRestore")
    Observable<ResponesObject<Body>> dustbinRestore(@Query("noteId") String noteId, @Header(value = "userId") String userId);

    //完全删除某笔记
    @POST("completelyDelete")
    Observable<ResponesObject<Body>> completelyDelete(@Query("noteId") String noteId, @Header(value = "userId") String userId);

    //删除用户全部笔记
    @POST("AKeyToDelete")
    Observable<ResponesObject<Body>> completelyAllDelete(@Query("accountId") String accountId
            ,@retrofit2.http.Body ArrayList<AddNoteBody> noteDataList, @Header(value = "userId") String userId);

    //删除某笔记
    @POST("deleteNote")
    Observable<ResponesObject<Body>> deleteNote(@Query("noteId") String noteId, @Header(value = "userId") String userId);

    //删除笔画
    @POST("deleteStroke")
    Observable<ResponesObject<Body>> deleteStroke(@Query("pageId") String pageId,
                                                  @Query("noteId") String noteId,
                                                  @Query("digest") String digest,
                                                  @Header(value = "userId") String userId);

    //通过笔画的index做还原和撤销操作
    @POST("undoRedo")
    Observable<ResponesObject<Body>> undoRedo(@Query("pageId") String pageId,
                                              @Query("strokeIndex") int strokeIndex,
                                              @Query("status") int status,
                                              @Query("noteId") String noteId,
                                              @Query("digest") String digest,
                                              @Header(value = "userId") String userId);


    //获取笔记数和使用天数
    @GET("numberDay")
    Observable<ResponesObject<UserNoteAndUseDaysCount>> getUserUsedDayNoteCount(@Header(value = "userId") String userId);

    //获取统计信息
    @GET("total")
    Observable<ResponesObject<TotalPageStrokeBean>> getTotal(@Query("noteId") String noteId, @Header(value = "userId") String userId);

    //退出微信一键登录
    @GET("wxLogout")
    Observable<ResponesObject<Body>> wxLogout(@Header(value = "userId") String userId);


    //------------------------------------微信请求-----------------------------------------------

    //微信：获取access_token
    @GET("cgi-bin/token")
    Observable<WXToken> getWXToken(@Query("grant_type")String grantType
            ,@Query("appid")String appid
            ,@Query("secret")String secret);


    //微信：通过access_token和openid尝试获取用户登录微信的信息
    @GET("sns/userinfo")
    Observable<WXUserInfo> getWxUserInfo(@Query("access_token")String access_token,@Query("openid")String openid);

    //微信：获取ticket
    @GET("cgi-bin/ticket/getticket")
    Observable<WXTicket> getTicket(@Query("access_token")String access_token, @Query("type")int type);

    //----------------------------系统内请求----------------------------------------------------

    //通过appid、secret和code获取访问信息
    @GET("user")
    Observable<ResponesObject<wxTokenBean>> getAccessInfo(@Query(value = "appid") String appid, @Query(value = "secret") String secret, @Query(value = "code") String code);

    //用于下载文件
    @GET
    @Streaming
    Observable<ResponseBody> retrofitDownloadFile(@Url String url);

    //-------------------------------------------------------------------------------------------

    @GET("index")
    Observable<ResponesObject> getMovicTop(@Query(value = "cityname") String cityname,
                                           @Query(value = "dtype") String dtype,
                                           @Query(value = "format") int format,
                                           @Query(value = "key") String key);

}
