/*
 * Checks that RecordUtil saves the six daily values and, when asked about a day, reports back only
 * that day's values and its love count through OnChange. Every OnChange callback writes into the
 * shared got map under its own key. Each helper therefore clears got, starts its calls and waits
 * for a set number of keys before reading. A love record is placed straight into server() to test
 * the per-day count.
 */
package com.norretia.dayima.ui.record;

import static org.junit.Assert.assertEquals;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.util.MobileInfoUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

public class RecordUtilTest extends AppTest {
    /**
     * Holds the latest value for each callback key. A repeated key overwrites the old value, so
     * the map's size counts distinct callbacks, not calls.
     */
    private final Map<String, Object> got = new HashMap<>();
    private final RecordUtil util = new RecordUtil(new RecordUtil.OnChange() {
        public void aiai(int v, boolean post) { got.put("aiai", v); }
        public void pain(int v, boolean post) { got.put("pain", v); }
        public void water(int v, boolean post) { got.put("water", v); }
        public void temperature(double v, boolean post) { got.put("temperature", v); }
        public void weight(String v, boolean post) { got.put("weight", v); }
        public void mood(int v, boolean post) { got.put("mood", v); }
        public void symptom(String v, boolean post) { got.put("symptom", v); }
    });

    @Test
    public void savesEntriesAndReportsThemForTheirDayOnly() {
        save("2024-05-02", 3, 2, 36.5, "52.5", 4, "头痛");
        save("2024-05-03", 1, 1, 37.0, "53.0", 2, "腰酸");
        StubServer.Entry love = new StubServer.Entry();
        love.datetime = "2024-05-02 23:30:00";
        // The record has only a datetime, at 23:30 on 05-02. It should count toward that day
        // alone, so the expected love counts are 1 for 05-02 and 0 for 05-03.
        server().records("love", MobileInfoUtil.getDeviceId()).add(love);
        assertDay("2024-05-02", 1, 3, 2, 36.5, "52.5", 4, "头痛");
        assertDay("2024-05-03", 0, 1, 1, 37.0, "53.0", 2, "腰酸");
    }

    private void save(String day, int pain, int water, double temperature, String weight, int mood, String symptom) {
        got.clear();
        util.addPain(pain, day);
        util.addWater(water, day);
        util.addTemperature(temperature, day);
        util.addWeight(weight, day);
        util.addMood(mood, day);
        util.addSymptom(symptom, day);
        // Six keys, one per add call. The post flag is not looked at.
        waitUntil(() -> got.size() == 6);
    }

    private void assertDay(String day, int loves, Object... values) {
        got.clear();
        util.getSelectDayInfo(day);
        // Seven keys: the six saved values plus aiai, the love count.
        waitUntil(() -> got.size() == 7);
        assertEquals(loves, got.get("aiai"));
        // Values are compared as boxed objects, so temperature must come back as the Double 36.5
        // and the ints as Integers, not as strings.
        assertEquals(Arrays.asList(values), Arrays.asList(got.get("pain"), got.get("water"),
                got.get("temperature"), got.get("weight"), got.get("mood"), got.get("symptom")));
    }
}
