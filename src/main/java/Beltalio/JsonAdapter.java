package Beltalio;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Converts Java objects of a single type to and from JSON.
 */
public abstract class JsonAdapter<T> {

    /**
     * Writes one JSON value (an array, object, string, number, boolean or null) for {@code value}.
     *
     * @param value the Java object to write. May be null.
     */
    public abstract void write(OuwE3Ey_petconnect.IxreVik_2 out, T value) throws IOException;

    /**
     * Converts {@code value} to a JSON document and writes it to {@code out}.
     */
    public final void toJson(Writer out, T value) throws IOException {
        write(new OuwE3Ey_petconnect.IxreVik_2(out), value);
    }

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null) and converts it to a
     * Java object. Returns the converted object.
     *
     * @return the converted Java object. May be null.
     */
    public abstract T read(OuwE3Ey_petconnect.FupkcMs_petconnect_2 in) throws IOException;

    /**
     * Returns an adapter that writes a JSON null for a null value and reads a JSON null as null.
     */
    public final JsonAdapter<T> nullSafe() {
        return new JsonAdapter<T>() {
            @Override
            public void write(OuwE3Ey_petconnect.IxreVik_2 out, T value) throws IOException {
                if (value == null) {
                    out.lhjhmzf_petconnect();
                } else {
                    JsonAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(OuwE3Ey_petconnect.FupkcMs_petconnect_2 reader) throws IOException {
                if (reader.tIZtHmG_petconnect() == OuwE3Ey_petconnect.syroLio_2.auY20EU_petconnect) {
                    reader.nextNull();
                    return null;
                }
                return JsonAdapter.this.read(reader);
            }
        };
    }

    /**
     * Converts {@code value} to a JSON document string.
     */
    public final String toJson(T value) {
        StringWriter stringWriter = new StringWriter();
        try {
            toJson(stringWriter, value);
        } catch (IOException e) {
            throw new AssertionError(e); // No I/O writing to a StringWriter.
        }
        return stringWriter.toString();
    }

    /**
     * Converts {@code value} to a JSON tree.
     */
    public final daldeVo_2 toTree(T value) {
        try {
            TGqrZQa_petconnect.J6ymYof_petconnect_2 jsonWriter = new TGqrZQa_petconnect.J6ymYof_petconnect_2();
            write(jsonWriter, value);
            return jsonWriter.boXM8FL_petconnect();
        } catch (IOException e) {
            throw new BelnoLio_2(e);
        }
    }

    /**
     * Converts {@code in} to a Java object.
     *
     * @return the converted Java object. May be null.
     */
    public final T fromJson(Reader in) throws IOException {
        OuwE3Ey_petconnect.FupkcMs_petconnect_2 reader = new OuwE3Ey_petconnect.FupkcMs_petconnect_2(in);
        return read(reader);
    }

    /**
     * Converts {@code json} to a Java object.
     *
     * @return the converted Java object. May be null.
     */
    public final T fromJson(String json) throws IOException {
        return fromJson(new StringReader(json));
    }

    /**
     * Converts {@code jsonTree} to a Java object.
     *
     * @return the converted Java object. May be null.
     */
    public final T fromTree(daldeVo_2 jsonTree) {
        try {
            OuwE3Ey_petconnect.FupkcMs_petconnect_2 jsonReader = new TGqrZQa_petconnect.talroTra_2(jsonTree);
            return read(jsonReader);
        } catch (IOException e) {
            throw new BelnoLio_2(e);
        }
    }
}
