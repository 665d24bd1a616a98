package app.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {

    private static Context sContext;

    /**
     * Keeps the application context for the utilities; JNotesApplication calls it once, in onCreate.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Every append helper changes the caller's buffer and returns its whole content, not only the
     * new part; a buffer holding "x" passed to appendStrings with "a" and "b" returns "xab".
     */
    public static String appendViewInfo(RecyclerView view,StringBuilder buffer) {
        buffer.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return buffer.toString();
    }

    /**
     * The simple name is written twice: Foo with ":" and "!" gives "Foo:Foo!".
     */
    public static String appendClassNames(Class<?> clazz, StringBuilder buffer, String separator, String suffix) {
        buffer.append(clazz.getSimpleName());
        buffer.append(separator);
        buffer.append(clazz.getSimpleName());
        buffer.append(suffix);
        return buffer.toString();
    }

    /**
     * Plain concatenation, so a null text becomes "null"; ("n=", 3) gives "n=3".
     */
    public static String concatInt(String text, int count) {
        return text + count;
    }

    public static String concatLong(String text, long count) {
        return text + count;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String text, Fragment fragment, String tail) {
        return text + fragment + tail;
    }

    public static String concatObject(String text, Object value) {
        return text + value;
    }

    public static String concatThree(String lead, String text, String tail) {
        return lead + text + tail;
    }


    public static String appendUrl(String url,StringBuilder buffer) {
        buffer.append(UMLogUtils.makeUrl(url));
        return buffer.toString();
    }


    /**
     * start is appended as decimal digits, so 65 adds "65", not a character.
     */
    public static String appendIntAndString(StringBuilder buffer,int start,String text) {
        buffer.append(start);
        buffer.append(text);
        return buffer.toString();
    }

    public static String appendStrings(StringBuilder buffer,String start,String content) {
        buffer.append(start);
        buffer.append(content);
        return buffer.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder buffer,String error) {
        buffer.append(parser.getPositionDescription());
        buffer.append(error);
        return buffer.toString();
    }


    /**
     * 将字符串附加到 {@link StringBuilder} 对象中。
     *
     * @param text 要附加的字符串。
     * @return 包含附加字符串的 {@link StringBuilder} 对象。
     */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder()
                .append(text);
    }

    /**
     * 构建一个字符串，由前面的文本、序列号和后面的文本组成。
     *
     * @param beforeText 前面的文本。
     * @param index      要标记在字符串之间的序列号。
     * @param afterText  后面的文本。
     * @return 包含组合内容的 {@link StringBuilder} 对象。
     */
    public static StringBuilder newStringBuilderWithInt(String beforeText, int index, String afterText) {
        return new StringBuilder()
                .append(beforeText)
                .append(index)
                .append(afterText);
    }

    /**
     * 将两个字符串附加到一个 {@link StringBuilder} 对象中。
     *
     * @param start   要附加到 {@link StringBuilder} 的第一个字符串。
     * @param content 要附加到 {@link StringBuilder} 的第二个字符串。
     * @return 包含附加字符串的 {@link StringBuilder} 对象。
     */
    public static StringBuilder newStringBuilderPair(String start, String content) {
        return new StringBuilder()
                .append(start)
                .append(content);
    }

    /**
     * 从资源中检索指定ID的颜色，并将其添加到提供的列表中。
     *
     * @param context 上下文
     * @param resId   要读取的颜色资源ID。
     * @param list    颜色列表。
     */
    public static void addColor(Context context, int resId, ArrayList<Integer> list) {
        // Context.getColor needs API level 23; the resolved color is added at the end of the list.
        list.add(context.getColor(resId));
    }

    /**
     * 记录异常信息，并将其输出到日志中。
     *
     * @param message 要记录的异常信息。
     * @param e       要记录的异常对象。
     * @param tag     用于指定记录的标签。
     */
    public static void logException(String message, Exception e, String tag) {
        // Only the exception's toString is logged, so no stack trace appears.
        Log.e(tag, message + e);
    }

    /**
     * 记录指定的异常消息和可抛出异常对象，以错误级别输出到日志。
     *
     * @param message   要记录的异常消息。
     * @param throwable 可抛出异常对象。
     * @param tag       日志的标签。
     */
    public static void logThrowable(String message, Throwable throwable, String tag) {
        Log.e(tag, message + throwable);
    }


    /**
     * 将指定的文本和消息连接在一起。
     *
     * @param text    文本，要连接的一部分内容。
     * @param message 消息，要连接的另一部分内容。
     * @return 字符串，是将文本和消息连接在一起的结果。
     */
    public static String concat(String message, String text) {
        // The result is message followed by text, in parameter order.
        return message + text;
    }

    /**
     * 以调试级别输出日志，内容为前面的文本与数值的拼接。
     *
     * @param text  前面的文本。
     * @param count 拼接在后面的数值。
     * @param tag   日志的标签。
     */
    public static void logDebug(String text, int count, String tag) {
        Log.d(tag, text + count);
    }

    /**
     * 将前面的文本、中间的数值和后面的文本拼接成一个字符串。
     *
     * @param beforeText  前面的文本。
     * @param middleValue 中间的数值。
     * @param afterText   后面的文本。
     * @return 拼接后的字符串。
     */
    public static String concatWrapped(String beforeText, int middleValue, String afterText) {
        return beforeText + middleValue + afterText;
    }
}
