/*
 * Stores pen dots and numbered scores in two local databases, scoped to a region id that is
 * prefixed with the current user's phone number. It also keeps an in-memory map from score key to
 * URL. All database work runs as tasks on SystemUtil.executor, so reads fill a field and then post
 * a status code: 10 for dots and 12 for scores. Callers should read getDotDao or getRoomScoreDao
 * only after that code arrives. setNoteRegionId has to come first, because every query and insert
 * uses noteRegionId.
 */
package cn.galsatia.mooocat.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.galsatia.mooocat.base.BaseViewModel;
import cn.galsatia.mooocat.constant.Constant;
import cn.galsatia.mooocat.room.database.RoomNoteDotData;
import cn.galsatia.mooocat.room.database.RoomScoreData;
import cn.galsatia.mooocat.room.entity.RoomDot;
import cn.galsatia.mooocat.room.entity.ScoreRoom;
import cn.galsatia.mooocat.surfaceview.util.LogUtils;
import cn.galsatia.mooocat.surfaceview.util.SystemUtil;

import com.tqltech.tqlpencomm.bean.Dot;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomModel extends BaseViewModel {

    private final RoomNoteDotData dataBase;
    private final RoomScoreData scoreDataBase;
    private String noteRegionId;
    private List<RoomDot> roomDotDao;
    private List<ScoreRoom> roomScoreDao;
    /**
     * Executor tasks and caller threads both touch this map, so it is synchronized. Its keys are
     * score keys written as decimal strings, so key 3 is stored as "3".
     */
    private Map<String, String> saveSoreUrl = Collections.synchronizedMap(new HashMap<>());

    public RoomModel(Application app) {
        super(app);
        dataBase = RoomNoteDotData.getInstance(app);
        scoreDataBase = RoomScoreData.getInstance(app);
    }

    public void setNoteRegionId(String noteRegionId) {
        // The region id is the phone number followed by the given id, so phone "P" and id "7" give
        // "P7".
        this.noteRegionId = Constant.mUser.getUser().getPhoneNumber() + noteRegionId;
    }

    public void addDot(Dot dot) {
        // noteRegionId is read when the task runs, not when addDot is called.
        SystemUtil.executor.execute(() -> dataBase.roomDotDao().addDot(new RoomDot(noteRegionId, dot)));
    }

    /**
     * Upserts a score. It loads every score for the region, updates the first one whose indexKey
     * matches, and inserts a new row when none matches or the region has no scores.
     */
    public void addScore(int key, int score) {
        SystemUtil.executor.execute(() -> {
            boolean isContainsSameKey = false;
            List<ScoreRoom> scoreRooms = scoreDataBase.roomScoreDao().getRoomScoreDao(noteRegionId);
            String url = "";
            if (saveSoreUrl.containsKey(String.valueOf(key))) {
                url = saveSoreUrl.get(String.valueOf(key));
            }
            if (scoreRooms != null && scoreRooms.size() > 0) {
                for (ScoreRoom room : scoreRooms) {
                    if (room.indexKey == key) {
                        isContainsSameKey = true;
                        room.score = score;
                        // An empty URL leaves the stored URL of an existing row unchanged. A new
                        // row gets the empty string.
                        if (!TextUtils.isEmpty(url)) {
                            room.url = url;
                        }
                        scoreDataBase.roomScoreDao().updateScore(room);
                        break;
                    }
                }
                if (!isContainsSameKey) {
                    scoreDataBase.roomScoreDao().addScore(new ScoreRoom(noteRegionId, key, score, url));
                }
            } else {
                scoreDataBase.roomScoreDao().addScore(new ScoreRoom(noteRegionId, key, score, url));
            }
        });
    }

    /**
     * Removes the dots and scores of the current region only, but clears the whole URL map,
     * entries for every key included.
     */
    public void deleteAllDot() {
        SystemUtil.executor.execute(() -> {
            dataBase.roomDotDao().deleteAllDot(noteRegionId);
            scoreDataBase.roomScoreDao().deleteAllScore(noteRegionId);
            saveSoreUrl.clear();
        });
    }

    /**
     * Returns null until the task started by getRoomData has finished.
     */
    public List<RoomDot> getDotDao() {
        return roomDotDao;
    }

    public void getRoomData() {
        LogUtils.e("数据库获取的路径 --> " + noteRegionId);
        SystemUtil.executor.execute(() -> {
            roomDotDao = dataBase.roomDotDao().getRoomDotDao(noteRegionId);
            postStatusValue(10);
        });
    }

    public List<ScoreRoom> getRoomScoreDao() {
        return roomScoreDao;
    }

    public void getScoreRoomData() {
        SystemUtil.executor.execute(() -> {
            roomScoreDao = scoreDataBase.roomScoreDao().getRoomScoreDao(noteRegionId);
            if (roomScoreDao != null && roomScoreDao.size() > 0) {
                for (ScoreRoom room : roomScoreDao) {
                    // A later row with the same indexKey overwrites the URL of an earlier one.
                    saveSoreUrl.put(String.valueOf(room.indexKey), room.url);
                }
            }
            postStatusValue(12);
        });
    }

    public void putSaveSore(String key, String value) {
        saveSoreUrl.put(key, value);
    }

    /**
     * Returns "" when the key has no entry.
     */
    public String getSaveUrl(String key) {
        String url = "";
        if (saveSoreUrl.containsKey(key)) {
            url = saveSoreUrl.get(key);
        }
        return url;
    }

    public void delSaveUrl(String key) {
        if (saveSoreUrl.containsKey(key)) {
            saveSoreUrl.remove(key);
        }
    }

}
