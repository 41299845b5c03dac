/*
 * Robolectric tests for screens reached from the my tab. These are feedback, the about page, and
 * the ad-removal flow through a good-review screenshot upload. Each test builds the activity,
 * drives its views, and then checks both the toast text and what the server received. Waits use
 * waitUntil, because sending and image loading finish asynchronously.
 */
package com.norretia.dayima.ui.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.ui.ad.no_ad.ADCloseModeActivity;
import com.norretia.dayima.ui.ad.no_ad.CommentUploadActivity;
import com.norretia.dayima.ui.ad.vip.VipInfoActivity;
import com.norretia.dayima.ui.setting.AboutActivity;
import com.norretia.dayima.ui.setting.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

public class MyScreensTest extends AppTest {

    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The size before the test gives the index at which this test's entry lands.
        int before = server().feedback.size();
        activity.findViewById(R.id.tv_feedback).performClick();
        // An empty message is refused with a toast before anything is sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_msg)).setText("  记录页打不开  ");
        ((EditText) activity.findViewById(R.id.et_tel)).setText("13800000000");
        activity.findViewById(R.id.tv_feedback).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(before + 1, server().feedback.size());
        Map<String, String> sent = server().feedback.get(before);
        // The message is trimmed before sending.
        assertEquals("记录页打不开", sent.get("context"));
        assertEquals("13800000000", sent.get("tel"));
        // The app name, version and channel are added by the app; the user does not type them.
        assertEquals("大姨妈", sent.get("appname"));
        assertEquals("1.0", sent.get("appvison"));
        assertEquals("huawei", sent.get("appqudao"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheRecordNumber() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView beian = activity.findViewById(R.id.tv_beian);
        // The record number is fetched from the server and must match the server's own value.
        waitUntil(() -> beian.getText().toString().equals(server().data.beian));
        assertEquals("大姨妈 v1.0", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aGoodReviewWithAPictureReachesTheServer() throws Exception {
        ADCloseModeActivity modes = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        modes.findViewById(R.id.tv_vip).performClick();
        modes.findViewById(R.id.tv_comment).performClick();
        // The most recent start comes out first, so the review screen's intent is read before the
        // membership page's one, although tv_vip was clicked first.
        Intent review = shadowOf(modes).getNextStartedActivity();
        assertEquals(CommentUploadActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(VipInfoActivity.class.getName(), shadowOf(modes).getNextStartedActivity().getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(CommentUploadActivity.class, review).setup().get();
        int before = server().comments.size();
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("请先上传好评截图", ShadowToast.getTextOfLatestToast());

        ImageView pic = activity.findViewById(R.id.img_pic);
        // The drawable before picking is kept so that the wait below can detect the change by
        // identity.
        Drawable empty = pic.getDrawable();
        pic.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // Writes a real 40 by 60 PNG into the app's cache directory, so the picked file has bytes
        // to upload.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", image);
        // The image picker's answer is fed back as a file Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitUntil(() -> pic.getDrawable() != empty);

        activity.findViewById(R.id.tv_send).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(before + 1, server().comments.size());
        Map<String, String> sent = server().comments.get(before);
        assertEquals("com.norretia.dayima", sent.get("bao"));
        // tuji holds the server URL followed by the stored path. Stripping the URL gives the key
        // under which the server kept the uploaded bytes, which must equal the file written above.
        String path = sent.get("tuji").substring(server().url().length());
        assertArrayEquals(Files.readAllBytes(image.toPath()), server().files.get(path));
    }
}
