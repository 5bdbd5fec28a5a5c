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
    public abstract void write(com.google.gson.stream.JsonWriter out, T value) throws IOException;

    /**
     * Converts {@code value} to a JSON document and writes it to {@code out}.
     */
    public final void toJson(Writer out, T value) throws IOException {
        write(new com.google.gson.stream.JsonWriter(out), value);
    }

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null) and converts it to a
     * Java object. Returns the converted object.
     *
     * @return the converted Java object. May be null.
     */
    public abstract T read(com.google.gson.stream.JsonReader in) throws IOException;

    /**
     * Returns an adapter that writes a JSON null for a null value and reads a JSON null as null.
     */
    public final JsonAdapter<T> nullSafe() {
        return new JsonAdapter<T>() {
            @Override
            public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    JsonAdapter.this.write(out, value);
                }
            }

            @Override
            public T read(com.google.gson.stream.JsonReader reader) throws IOException {
                if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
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
    public final com.google.gson.JsonElement toTree(T value) {
        try {
            com.google.gson.internal.bind.JsonTreeWriter jsonWriter = new com.google.gson.internal.bind.JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new com.google.gson.JsonIOException(e);
        }
    }

    /**
     * Converts {@code in} to a Java object.
     *
     * @return the converted Java object. May be null.
     */
    public final T fromJson(Reader in) throws IOException {
        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(in);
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
    public final T fromTree(com.google.gson.JsonElement jsonTree) {
        try {
            com.google.gson.stream.JsonReader jsonReader = new com.google.gson.internal.bind.JsonTreeReader(jsonTree);
            return read(jsonReader);
        } catch (IOException e) {
            throw new com.google.gson.JsonIOException(e);
        }
    }
}
