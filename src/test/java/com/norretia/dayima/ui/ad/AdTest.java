package com.norretia.dayima.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.request.RetrofitUtil;
import com.norretia.dayima.ui.ad.ad.InsertAD2;
import com.norretia.dayima.ui.ad.util.AdSwitchUtil;
import com.norretia.dayima.ui.ad.util.VipUtil;
import com.norretia.dayima.ui.user.UserInfoEntity;
import com.norretia.dayima.util.GsonUtil;
import com.norretia.dayima.util.TokenUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AdTest extends AppTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Registers an account through the service and logs it in; returns its uid.
     */
    static String login(String name) throws Exception {
        String json = RetrofitUtil.getUserRequest().register("reg", "com.norretia.dayima", name, "pwd", "device").execute().body().string();
        String uid = GsonUtil.getInstance().fromJson(json, UserInfoEntity.class).getUid();
        TokenUtil.setUid(uid);
        return uid;
    }

    @Test
    public void switchesReachTheCallbackAsTheServerHasThem() {
        List<Boolean> answers = new ArrayList<>();
        new AdSwitchUtil(activity, "20062", false, (entity, show) -> answers.add(show));
        waitUntil(() -> answers.size() == 1);
        new AdSwitchUtil(activity, "20068", false, (entity, show) -> answers.add(show));
        waitUntil(() -> answers.size() == 2);
        assertEquals(List.of(true, false), answers);
    }

    @Test
    public void adEntriesAreHiddenFromMembers() throws Exception {
        String uid = login("ad_member");
        server().accounts.get(uid).dengji = 4;
        List<Boolean> asAd = new ArrayList<>();
        List<Boolean> asEntry = new ArrayList<>();
        new AdSwitchUtil(activity, "20058", true, (entity, show) -> asAd.add(show));
        new AdSwitchUtil(activity, "20058", false, (entity, show) -> asEntry.add(show));
        waitUntil(() -> asAd.size() == 1 && asEntry.size() == 1);
        assertEquals(List.of(false), asAd);
        assertEquals(List.of(true), asEntry);
    }

    @Test
    public void vipUtilFollowsTheAccountLevel() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        new VipUtil(activity, 3, answers::add);
        String uid = login("vip_user");
        new VipUtil(activity, 3, answers::add);
        waitUntil(() -> answers.size() == 2);
        server().accounts.get(uid).dengji = 4;
        new VipUtil(activity, 3, answers::add);
        waitUntil(() -> answers.size() == 3);
        assertEquals(List.of(false, false, true), answers);
    }

    @Test
    public void interstitialWithoutAnAdReportsNoAd() {
        List<String> events = new ArrayList<>();
        new InsertAD2(activity, "20074").setOnAdListener(new InsertAD2.OnAdListener() {
            @Override
            public void onHideAD() {
                events.add("hide");
            }

            @Override
            public void onCloseAD() {
                events.add("close");
            }

            @Override
            public void onNoAD() {
                events.add("none");
            }
        });
        waitUntil(() -> !events.isEmpty());
        assertEquals(List.of("none"), events);
        assertFalse(activity.isFinishing());
    }
}
