/*
 * Wraps the DataService calls in static methods that start each request and deliver its result to
 * the caller's Observer on the Android main thread. Methods that take a userId issue the request
 * only when that id has more than one character; otherwise they return without subscribing, and
 * the Observer receives no callback at all. getVersion, the three wxDataService calls and
 * getAccessInfo skip that check. Every wrapper ends in setSubscribe, the single place that sets
 * the delivery thread.
 */
package com.gallerex.jnotes.myretrofit;

import com.gallerex.jnotes.wxentity.WXTicket;
import com.gallerex.jnotes.wxentity.WXToken;
import com.gallerex.jnotes.wxentity.WXUserInfo;
import com.gallerex.jnotes.wxentity.wxTokenBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class HttpEngine {

    //请求入口(普通请求和微信请求)
    public static DataService dataService = RetrofitServiceManager.getInstance().create(DataService.class);
    /**
     * Both services are created once, when HttpEngine is first loaded, from the same
     * RetrofitServiceManager instance. wxDataService comes from wxCreate and serves only
     * getWXToken, getTicket and getWxUserInfo. The fields are public and not final, so assigning
     * either one changes the target of every later call.
     */
    public static DataService wxDataService = RetrofitServiceManager.getInstance().wxCreate(DataService.class);


    //---------------------------------------笔记--------------------------------------------

    //添加笔记
    public static void addNote(AddNoteBody addNoteBody, String userId, Observer<ResponesObject<Body>> subscriber) {

        // A null userId throws NullPointerException here before any request is made. An empty or
        // one-character id, for example "7", fails the check, and the method returns silently, so
        // nothing ever reaches the Observer.
        if (userId.length() > 1) {
            setSubscribe(dataService.addNote(addNoteBody, userId), subscriber);
        }

    }

    //跟新笔记名字
    public static void updateNoteName(UpdateNoteNameBody updateNoteNameBody, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.updateNoteName(updateNoteNameBody, userId), subscriber);
        }

    }

    //将笔记从回收站中还原
    public static void dustbinRestore(String noteId, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.dustbinRestore(noteId, userId), subscriber);
        }

    }

    //完全删除某笔记
    public static void completelyDelete(String noteId, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.completelyDelete(noteId, userId), subscriber);
        }

    }

    //删除用户全部笔记
    public static void completelyAllDelete(String accountId
            , ArrayList<AddNoteBody> noteDataList, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            // noteDataList becomes the request body, while accountId goes into the query string.
            setSubscribe(dataService.completelyAllDelete(accountId, noteDataList, userId), subscriber);
        }

    }

    //删除笔记
    public static void deleteNote(String noteId, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.deleteNote(noteId, userId), subscriber);
        }

    }

    //---------------------------------------笔画--------------------------------------------

    //添加笔画
    public static void addStrokeList(StrokeList strokeList, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.addStroke(strokeList, userId), subscriber);
        }

    }

    //删除笔画
    public static void deleteStroke(String pageId, String noteId, String digest, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            // Only pageId, noteId and digest identify what to delete; no stroke id or index is
            // sent.
            setSubscribe(dataService.deleteStroke(pageId, noteId, digest, userId), subscriber);
        }

    }

    //笔画还原或撤销
    public static void undoRedo(String pageId
            , int strokeIndex, int status
            , String noteId, String digest, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            // strokeIndex and status are forwarded as query values with no range check on this
            // side, so negative numbers are sent as they are.
            setSubscribe(dataService.undoRedo(pageId, strokeIndex, status, noteId, digest, userId), subscriber);
        }

    }


    //---------------------------------------笔记页--------------------------------------------

    //添加一条笔记页
    public static void addPage(AddPageBody addPageBody, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.addPage(addPageBody, userId), subscriber);
        }

    }

    //删除笔记页
    public static void deletePage(String pageId, String noteId, int pageIndex, String digest, String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.deletePage(pageId, noteId, pageIndex, digest, userId), subscriber);
        }

    }

    //---------------------------------------请求信息--------------------------------------------

    //获取云端版本信息
    public static void getVersion(Observer<ResponesObject<VersionBean>> subscriber) {
        // No userId is needed, so this request starts every time the method is called.
        setSubscribe(dataService.getVersion(), subscriber);
    }

    //获取用户上次登录账号信息
    public static void getUserLoginStatus(String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.getUserLoginStatus(userId), subscriber);
        }

    }

    //获取所有笔记信息
    public static void selectAll(String userId, Observer<ResponesObject<AllNoteBean>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.selectAll(userId), subscriber);
        }

    }

    //获取所有笔记页信息
    public static void selectAllPage(String noteId, String userId, Observer<ResponesObject<AllPageBean>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.selectAllPage(noteId, userId), subscriber);
        }

    }

    //获取一页界面里的笔画信息
    public static void selectPageIndex(String pageId, String userId, Observer<ResponesObject<PageStrokeBean>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.selectPageIndex(pageId, userId), subscriber);
        }

    }

    //获取笔记数和使用天数
    public static void getUserUsedDayNoteCount(String userId, Observer<ResponesObject<UserNoteAndUseDaysCount>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.getUserUsedDayNoteCount(userId), subscriber);
        }

    }

    //退出微信一键登录
    public static void wxLogout(String userId, Observer<ResponesObject<Body>> subscriber) {

        if (userId.length() > 1) {
            setSubscribe(dataService.wxLogout(userId), subscriber);
        }

    }


    //---------------------------------------微信信息--------------------------------------------

    //微信：获取access_token
    public static void getWXToken(String grantType, String appid, String secret, Observer<WXToken> subscriber) {
        // Goes through wxDataService with no userId check; grantType, appid and secret are query
        // parameters of a GET, so they appear in the request URL.
        setSubscribe(wxDataService.getWXToken(grantType, appid, secret), subscriber);
    }

    //微信：获取ticket
    public static void getTicket(String access_token, int type, Observer<WXTicket> subscriber) {
        setSubscribe(wxDataService.getTicket(access_token, type), subscriber);
    }

    //微信：通过access_token和openid尝试获取用户登录微信的信息
    public static void getWxUserInfo(String access_token,String openid,Observer<WXUserInfo> subscriber) {
        setSubscribe(wxDataService.getWxUserInfo(access_token,openid), subscriber);
    }

    //通过服务器获取访问信息
    public static void getAccessInfo(String appid, String secret, String code, Observer<ResponesObject<wxTokenBean>> subscriber) {
        // Unlike the three calls above, this one goes through dataService, with appid, secret and
        // code sent as query parameters.
        setSubscribe(dataService.getAccessInfo(appid, secret, code), subscriber);
    }

    //---------------------------------------部分操作--------------------------------------------

    //该方法是用于实现观察者和被观察者绑定的操作
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> subscriber) {
        // observeOn moves only the delivery of results to the main thread; the thread that
        // performs the request is whatever the service's call adapter uses. subscribe starts the
        // request at once, and each wrapper call builds a new Observable, so calling a wrapper
        // twice sends the request twice.
        observable.observeOn(AndroidSchedulers.mainThread())//指定主线程
                .subscribe(subscriber);
    }

}
