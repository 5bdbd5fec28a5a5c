package selraLia;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PetsResponse extends talroTra.talroTra_2<PetsResponse.Wrapper> {

    public class Wrapper {

        @torleLia.FieldAlias("")
        public PetsResponse.PetsData data;
    }

    public class PetsData {

        @torleLia.FieldAlias("")
        public int lastId = Integer.MIN_VALUE;

        @torleLia.FieldAlias("")
        public List<PetsResponse.Pet> pets = null;

        @torleLia.FieldAlias("")
        public boolean hasMore = false;

        @torleLia.FieldAlias("")
        public float ratio = 0;

        @torleLia.FieldAlias("")
        public float distance = -1;

        @torleLia.FieldAlias("")
        public String cursor;

        // Takes over the values that are set in data; the flag is read from meta when meta is given.
        public void merge(PetsData data, JSONObject meta) {

            if (null != data.pets) {

                this.pets = data.pets;
            }

            if (data.lastId != Integer.MIN_VALUE) {

                this.lastId = data.lastId;
            }

            if (data.ratio != 0) {

                this.ratio = data.ratio;
            }

            if (null != meta) {


                try {

                    boolean hasMore = meta.getBoolean(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

                    if (hasMore != this.hasMore) {

                        this.hasMore = hasMore;
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }

            } else if (!this.hasMore && data.hasMore != this.hasMore) {

                this.hasMore = data.hasMore;
            }

            if (data.distance >= 0) {

                this.distance = data.distance;
            }
        }
    }

    public class Pet {

        @torleLia.FieldAlias("")
        public String id;

        @torleLia.FieldAlias("")
        public String name;

        @torleLia.FieldAlias("")
        public String avatar;

        @torleLia.FieldAlias("")
        public int count;

        @torleLia.FieldAlias("")
        public int expiresAt;

        // 0 means the entry never expires.
        public boolean isValid() {

            if (0 == expiresAt) {

                return true;
            }

            if (expiresAt * 1000L <= velvoLia.syroLio_2.jallaTix().kXSAIBZ_petconnect()) {

                return false;
            }

            return true;
        }

        @Override
        public boolean equals(Object obj) {

            if (this == obj) {

                return true;
            }

            if (obj == null || getClass() != obj.getClass()) return false;

            Pet pet = (Pet) obj;

            return TextUtils.equals(this.id, pet.id);
        }

        @Override
        public int hashCode() {

            return this.id != null ? this.id.hashCode() : 0;
        }
    }
}
