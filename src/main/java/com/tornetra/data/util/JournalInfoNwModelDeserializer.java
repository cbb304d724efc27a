/*
 * Gson deserializer for JournalInfoNwModel: a plain Gson maps the object's ordinary fields, then
 * the "periods" array is rebuilt by hand into PeriodNwModel entries and put into a copy of that
 * result.
 */
package com.tornetra.data.util;

import com.tornetra.data.model.JournalInfoNwModel;
import com.tornetra.data.model.PeriodNwModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class JournalInfoNwModelDeserializer implements JsonDeserializer<JournalInfoNwModel> {

    @Override
    public JournalInfoNwModel deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // A fresh Gson has no adapters registered, so this call does not re-enter this
        // deserializer.
        Object parsed = new Gson().fromJson(element, JournalInfoNwModel.class);
        JournalInfoNwModel journalInfoNwModel = (JournalInfoNwModel) parsed;
        JsonObject elementObject = element.getAsJsonObject();
        // Requires the element to be a JSON object holding a "periods" array; if the key is
        // missing or holds another type, this line throws.
        JsonArray periodsArray = elementObject.get("periods").getAsJsonArray();
        List periods = new ArrayList();
        Iterator<Integer> it = RangesKt.until(0, periodsArray.size()).iterator();
        while (it.hasNext()) {
            JsonElement periodElement = periodsArray.get(((IntIterator) it).nextInt());
            JsonObject jsonObject = periodElement.getAsJsonObject();
            String name = null;
            String start = null;
            String end = null;
            Integer periodId = null;
            // Each field is read in its own try block, so a missing key, a JSON null or a wrong
            // type leaves only that value null and does not drop the period.
            try {
                name = jsonObject.get("name").getAsString();
            } catch (Exception unused) {
            }
            try {
                start = jsonObject.get("start").getAsString();
            } catch (Exception unused2) {
            }
            try {
                end = jsonObject.get("end").getAsString();
            } catch (Exception unused3) {
            }
            try {
                periodId = Integer.valueOf(jsonObject.get("id").getAsInt());
            } catch (Exception unused4) {
            }
            // periods without a name are skipped
            if (name != null) {
                // Mask 78 (2+4+8+64) hands the second, third, fourth and seventh arguments to
                // PeriodNwModel's own defaults, so the nulls passed there are ignored; an id of 12
                // is stored as the string "12".
                periods.add(new PeriodNwModel(name, null, null, null, start, end, null, periodId != null ? periodId.toString() : null, 78, null));
            }
        }
        // Mask 27 (1+2+8+16) keeps those four values from the Gson result, and only the third
        // argument, periods, is replaced by the list built above.
        JournalInfoNwModel result = JournalInfoNwModel.copy$default(journalInfoNwModel, null, null, periods, null, null, 27, null);
        return result;
    }
}
