/*
 * Turns objects into JSON with one shared Gson whose enum adapter writes Dot.DotType as its
 * ordinal. It also copies pen dots, either from another Dot or from a stored DotBean whose type is
 * that same number.
 */
package cn.galsatia.mooocat.surfaceview.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.tqltech.tqlpencomm.bean.Dot;

import cn.galsatia.mooocat.bean.DotBean;

/**
 * 点数据的 JSON 转换：点的类型保存为数字（0 按下，1 移动，2 抬起），与 DotBean 一致
 */
public class GsonUtils {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Dot.DotType.class, (JsonSerializer<Dot.DotType>) (type, t, c) -> new JsonPrimitive(type.ordinal()))
            .create();

    public static String getJson(Object object) {
        return GSON.toJson(object);
    }

    public static Dot copyDot(Dot dot) {
        Dot copy = new Dot(dot.Counter, dot.SectionID, dot.OwnerID, dot.BookID, dot.PageID, dot.timelong, dot.x, dot.y,
                dot.fx, dot.fy, dot.force, dot.angle, dot.type);
        // ab_x and ab_y are set after construction because the constructor call does not pass
        // them.
        copy.ab_x = dot.ab_x;
        copy.ab_y = dot.ab_y;
        return copy;
    }

    public static Dot copyDot(DotBean bean) {
        Dot dot = new Dot();
        dot.Counter = bean.Counter;
        dot.SectionID = bean.SectionID;
        dot.OwnerID = bean.OwnerID;
        dot.BookID = bean.BookID;
        dot.PageID = bean.PageID;
        dot.timelong = bean.timelong;
        dot.x = bean.x;
        dot.y = bean.y;
        dot.fx = bean.fx;
        dot.fy = bean.fy;
        dot.ab_x = bean.ab_x;
        dot.ab_y = bean.ab_y;
        dot.force = bean.force;
        dot.angle = bean.angle;
        // The number indexes DotType.values(), so a type outside its range throws
        // ArrayIndexOutOfBoundsException.
        dot.type = Dot.DotType.values()[bean.type];
        return dot;
    }
}
