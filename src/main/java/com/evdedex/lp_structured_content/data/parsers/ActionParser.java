/*
 * Converts a JSON array of action objects into BaseAction instances, choosing the subclass from
 * each object's "type" string. The separate text array goes only to publishText actions. The
 * result is all-or-nothing: a null input, an unknown type or any JSON error yields null rather
 * than a partial list, while an empty array yields an empty list.
 */
package com.evdedex.lp_structured_content.data.parsers;

import com.evdedex.lp_structured_content.data.model.actions.BaseAction;
import com.evdedex.lp_structured_content.data.model.actions.DatePickerAction;
import com.evdedex.lp_structured_content.data.model.actions.LinkAction;
import com.evdedex.lp_structured_content.data.model.actions.NavigateAction;
import com.evdedex.lp_structured_content.data.model.actions.PublishTextAction;
import com.evdedex.lp_structured_content.logger.SCLogHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionParser {

    public static final String TAG = "ActionParser";

    /**
     * Actions come back in the same order as the input array.
     */
    public static List<BaseAction> parse(JSONArray actions, JSONArray text) {

        if (actions == null) {
            SCLogHandler.INSTANCE.w(TAG, "parse: empty json");
            return null;
        }

        try {
            List<BaseAction> list = new ArrayList<>();

            for (int i = 0; i < actions.length(); i++) {

                JSONObject currentJsonActionElemnt = actions.getJSONObject(i);
                // getString throws when "type" is absent, which lands in the catch below and makes
                // the whole call return null.
                String type = currentJsonActionElemnt.getString("type");
                BaseAction currentAction;
                switch (type) {
                    case "link":
                        currentAction = new LinkAction(currentJsonActionElemnt);

                        break;

                    case "navigate":

                        currentAction = new NavigateAction(currentJsonActionElemnt);
                        break;

                    case "publishText":

                        currentAction = new PublishTextAction(currentJsonActionElemnt, text);
                        break;

                    // Both type strings build the same DatePickerAction from the element.
                    case "datePicker":
                    case "scheduleSlotList":

                        currentAction = new DatePickerAction(currentJsonActionElemnt);
                        break;

                    default:
                        // An unknown action type invalidates the whole list
                        return null;
                }

                list.add(currentAction);

            }

            return list;

        } catch (JSONException e) {

            // After logging, control falls through to the final return null.
            SCLogHandler.INSTANCE.w(TAG, "parse: error parsing action. Return null " + e);

        }

        return null;
    }
}
