// Stand-in for the device face SDK (Baidu face liveness, not served here): only what the app uses.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

/**
 * The SDK's liveness screen, which the app subclasses. There is no camera or detector here: once
 * the screen is showing, the check finishes as if the person in front of the camera had done every
 * action of the configured list, and {@link #onLivenessCompletion} gets OK with the best frames, each a
 * small bitmap drawn from that person (see {@link #setPerson}), so the same person gives the same
 * frame every time and another person another frame.
 */
public class FaceLivenessActivity extends Activity {
    private static String person = "owner";

    /** Set when every action of the check has been seen. */
    protected boolean mIsCompletion = false;

    private boolean started = false;

    /** Who stands in front of the camera for the next checks (stand-in only). */
    public static void setPerson(String who) {
        person = who;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            int actions = FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList().size();
            HashMap<String, ImageInfo> crop = new HashMap<>(), src = new HashMap<>();
            // keys as the SDK names them: <kind>_<index>_<quality score>
            crop.put("bestCrop_0_0.86", new ImageInfo(frame(person, 0)));
            crop.put("bestCrop_1_0.93", new ImageInfo(frame(person, 1)));
            src.put("bestSrc_1_0.93", new ImageInfo(frame(person, 1)));
            mIsCompletion = true;
            onLivenessCompletion(FaceStatusNewEnum.OK, "活体检测成功", crop, src, actions);
        });
    }

    /** A 48x64 frame drawn from the person: a background and a face oval in colours of the name. */
    private static Bitmap frame(String who, int shot) {
        int h = who.hashCode(), w = 48, ht = 64;
        int back = Color.rgb(h & 0xff, (h >> 8) & 0xff, (h >> 16) & 0xff);
        int face = Color.rgb((h >> 4) & 0xff, 200, (h >> 12) & 0xff);
        int[] px = new int[w * ht];
        for (int y = 0; y < ht; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - 24 - shot) / 16.0, dy = (y - 32) / 24.0;
                px[y * w + x] = dx * dx + dy * dy <= 1 ? face : back;
            }
        }
        return Bitmap.createBitmap(px, w, ht, Bitmap.Config.ARGB_8888);
    }

    /** Called when the check ends; the app's subclass picks the best frame. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> imageCropMap,
                                     HashMap<String, ImageInfo> imageSrcMap, int currentLivenessCount) {
    }
}
