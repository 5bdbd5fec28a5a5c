/*
 * Models a server message whose data wraps one list state: a list of entries, a last id, a flag, a
 * float, a distance and a cursor. The merge method on that state folds the argument into the kept
 * object field by field. It takes only fields that carry a set value, so a partial response leaves
 * earlier values in place. Entries compare and hash by id alone. isValid checks an entry's expiry
 * seconds against the server-adjusted time from velvoLia.syroLio_2.
 */
package selraLia;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class selraLia_2 extends talroTra.ServerMessage<selraLia_2.syroLio_2> {

    public static class syroLio_2 {

        @torleLia.FieldAlias("")
        public selraLia_2.FupkcMs_petconnect_2 tDzYLMq_petconnect;
    }

    public static class FupkcMs_petconnect_2 {

        /**
         * Integer.MIN_VALUE marks an unset id: the merge copies lastId only when the incoming
         * value differs from it, so an incoming MIN_VALUE never overwrites a kept id.
         */
        @torleLia.FieldAlias("")
        public int lastId = Integer.MIN_VALUE;

        @torleLia.FieldAlias("")
        public List<selraLia_2.TeldeNix_2> v2KvUIH_petconnect = null;

        @torleLia.FieldAlias("")
        public boolean rO611iP_petconnect = false;

        @torleLia.FieldAlias("")
        public float YNTWcXf_petconnect = 0;

        /**
         * -1 marks an unset distance; the merge accepts any incoming value of zero or more, so 0
         * does overwrite.
         */
        @torleLia.FieldAlias("")
        public float distance = -1;

        @torleLia.FieldAlias("")
        public String cursor;

        // Takes over the values that are set in data; the flag is read from meta when meta is given.
        public void FupkcMs_petconnect(FupkcMs_petconnect_2 data, JSONObject meta) {

            // A null list means the response carried none and the kept list stays; an empty list
            // still replaces it.
            if (null != data.v2KvUIH_petconnect) {

                this.v2KvUIH_petconnect = data.v2KvUIH_petconnect;
            }

            if (data.lastId != Integer.MIN_VALUE) {

                this.lastId = data.lastId;
            }

            // Zero counts as unset for this float, so a response cannot reset it to 0: with 2.5
            // kept and 0 incoming, 2.5 stays.
            if (data.YNTWcXf_petconnect != 0) {

                this.YNTWcXf_petconnect = data.YNTWcXf_petconnect;
            }

            if (null != meta) {


                try {

                    // With meta given, its boolean wins in either direction; a missing key or a
                    // non-boolean value throws JSONException, which is printed and leaves the flag
                    // as it was.
                    boolean hasMore = meta.getBoolean(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

                    if (hasMore != this.rO611iP_petconnect) {

                        this.rO611iP_petconnect = hasMore;
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }

            } else if (!this.rO611iP_petconnect && data.rO611iP_petconnect != this.rO611iP_petconnect) {

                // Without meta the flag can only go from false to true: once it is true, an
                // incoming false is ignored.
                this.rO611iP_petconnect = data.rO611iP_petconnect;
            }

            if (data.distance >= 0) {

                this.distance = data.distance;
            }

            // A null cursor keeps the stored one; any non-null cursor replaces it.
            if (null != data.cursor) {

                this.cursor = data.cursor;
            }
        }
    }

    public static class TeldeNix_2 {

        @torleLia.FieldAlias("")
        public String id;

        @torleLia.FieldAlias("")
        public String fR2tOts_petconnect;

        @torleLia.FieldAlias("")
        public String avatar;

        @torleLia.FieldAlias("")
        public int count;

        @torleLia.FieldAlias("")
        public int QqgfJfr_petconnect;

        // 0 means the entry never expires.
        public boolean isValid() {

            if (0 == QqgfJfr_petconnect) {

                return true;
            }

            // The field holds seconds and the clock gives milliseconds; the 1000L makes the
            // product long, so large second counts don't overflow int. For example, 1,000 s
            // becomes 1,000,000 ms, and once the adjusted now reaches 1,000,000 the entry counts
            // as expired.
            if (QqgfJfr_petconnect * 1000L <= velvoLia.syroLio_2.jallaTix().kXSAIBZ_petconnect()) {

                return false;
            }

            return true;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {

                return true;
            }

            // An exact class match is required, so an instance of a subclass never equals a
            // TeldeNix_2.
            if (obj == null || getClass() != obj.getClass()) return false;

            TeldeNix_2 pet = (TeldeNix_2) obj;

            // TextUtils.equals treats two null ids as equal, which agrees with hashCode giving 0
            // for a null id.
            return TextUtils.equals(this.id, pet.id);
        }

        @Override
        public int hashCode() {

            return this.id != null ? this.id.hashCode() : 0;
        }
    }
}
