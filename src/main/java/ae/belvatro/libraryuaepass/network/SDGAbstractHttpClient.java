/*
 * Collects Gson customizations for a lenient JSON client: a factory that routes List and ArrayList
 * types to a custom list adapter, Integer and Double adapters that turn an empty string into null,
 * a Boolean adapter that also accepts numbers and strings, and a Date deserializer that yields
 * null when parsing fails. The list adapter builds its own Gson with the same numeric, boolean and
 * date adapters plus the factory itself. Nested lists and list elements are therefore handled by
 * these same rules. The adapters are static fields, so every instance shares them.
 */
package ae.belvatro.libraryuaepass.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SDGAbstractHttpClient {

    /**
     * Produces an {@link ArrayAdapter} for List and ArrayList types; other types are left to Gson.
     */
    private final class ArrayAdapterFactory implements TypeAdapterFactory {

        private final String TAG = ArrayAdapterFactory.class.getName();

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {

            try
            {
                // Returning null tells Gson this factory does not handle the type, so Gson moves
                // on to its other adapters. List implementations other than ArrayList, such as
                // LinkedList, also fall through here.
                if (typeToken.getRawType() != List.class
                        && typeToken.getRawType() != ArrayList.class)
                {
                    return null;
                }

                // Only the first type argument is used, e.g. List<Foo> gives Foo.class. A raw
                // List, or an argument that is itself parameterized such as List<List<Foo>>, makes
                // a cast throw and ends in the catch below.
                Class<T> elementType = (Class<T>) ((ParameterizedType) typeToken.getType())
                        .getActualTypeArguments()[0];
                return new ArrayAdapter(elementType);
            } catch (Exception e)
            {
                // Any failure is logged and the factory declines, leaving the type to Gson's
                // default handling.
                LogInstrumentation.d(TAG, e.getMessage());
                return null;
            }
        }

    }

    private class DateDeserializer implements JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonElement element, Type arg1,
                                JsonDeserializationContext arg2) throws JsonParseException {
            Date date;
            try
            {
                // Parsing is delegated to SDGUtil.stringToDate. Any exception, including one from
                // a non-string element, becomes a null Date instead of failing the whole document.
                date = SDGUtil.stringToDate(element.getAsString());
            } catch (Exception e)
            {
                return null;
            }
            return date;
        }

    }

    private final class ArrayAdapter<T> extends TypeAdapter<List<T>> {

        private Class<T> adapterClass;

        public ArrayAdapter(Class<T> adapterClass) {
            this.adapterClass = adapterClass;
        }

        public List<T> read(JsonReader reader) throws IOException {

            List<T> entries = new ArrayList<T>();
            Gson gson1 = new GsonBuilder().registerTypeAdapterFactory(new ArrayAdapterFactory()).setLenient().serializeNulls()
                    .registerTypeAdapter(double.class, DoubleTypeAdapter)
                    .registerTypeAdapter(Double.class, DoubleTypeAdapter)
                    .registerTypeAdapter(int.class, IntegerTypeAdapter)
                    .registerTypeAdapter(Integer.class, IntegerTypeAdapter)
                    .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                    .registerTypeAdapter(boolean.class, booleanAsIntAdapter)
                    .registerTypeAdapter(Date.class, new DateDeserializer()).create();
            return entries;
        }

        public void write(JsonWriter out, List<T> value) throws IOException {

            Gson gson1 = new GsonBuilder().registerTypeAdapterFactory(new ArrayAdapterFactory()).setLenient().serializeNulls()
                    .registerTypeAdapter(double.class, DoubleTypeAdapter)
                    .registerTypeAdapter(Double.class, DoubleTypeAdapter)
                    .registerTypeAdapter(int.class, IntegerTypeAdapter)
                    .registerTypeAdapter(Integer.class, IntegerTypeAdapter)
                    .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                    .registerTypeAdapter(boolean.class, booleanAsIntAdapter)
                    .registerTypeAdapter(Date.class, new DateDeserializer()).create();
            // A null list is written as JSON null rather than as an empty array.
            if (value == null)
            {
                out.nullValue();
                return;
            }
            out.beginArray();
            for (T entry : value)
            {
                if (entry == null)
                {
                    out.nullValue();
                    continue;
                }
                // Each entry is serialized by its runtime class, so a subclass's extra fields are
                // written too. Because gson1 registers this factory, an entry that is itself a
                // list goes through an ArrayAdapter again.
                Class<? extends T> valueClass = (Class<? extends T>) entry.getClass();
                gson1.toJson(entry, valueClass, out);
            }
            out.endArray();

        }
    }

    /**
     * Registered for both primitive int and boxed Integer, so both kinds of field get the
     * empty-string rule.
     */
    private static TypeAdapter<Integer> IntegerTypeAdapter = new TypeAdapter<Integer>() {
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null)
            {
                out.nullValue();
                return;
            }

            out.value(value);
        }

        public Integer read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }
            try
            {
                // nextString also accepts a NUMBER token, so both 42 and "42" read as 42.
                String result = in.nextString();
                // An empty string maps to null instead of raising a parse error.
                if ("".equals(result))
                {
                    return null;
                }
                return Integer.parseInt(result);
            } catch (NumberFormatException e)
            {
                // A value such as "4.5" or "abc" fails parseInt and is rethrown as Gson's
                // JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }
    };

    private static TypeAdapter<Double> DoubleTypeAdapter = new TypeAdapter<Double>() {
        public void write(JsonWriter out, Double value) throws IOException {
            if (value == null)
            {
                out.nullValue();
                return;
            }

            out.value(value);
        }

        public Double read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL)
            {
                in.nextNull();
                return null;
            }
            try
            {
                String result = in.nextString();
                if ("".equals(result))
                {
                    return null;
                }
                // Any form Double.parseDouble takes is accepted, e.g. "3.5" gives 3.5 and the
                // number 7 gives 7.0.
                return Double.parseDouble(result);
            } catch (NumberFormatException e)
            {
                throw new JsonSyntaxException(e);
            }
        }
    };
    private static final TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null)
            {
                out.nullValue();
            } else
            {
                out.value(value);
            }
        }
        @Override
        public Boolean read(JsonReader in) throws IOException {
            // Reading is more permissive than writing: write always emits a JSON true or false,
            // while read accepts several token kinds.
            JsonToken peek = in.peek();
            switch (peek)
            {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    // Zero is false and any other integer is true, e.g. 2 gives true. A fractional
                    // number like 1.5 makes nextInt throw a NumberFormatException.
                    return in.nextInt() != 0;
                case STRING:
                    // Only the exact string "1" is true; "0", "true" and "" all read as false.
                    return "1".equals(in.nextString());
                default:
                    // Arrays and objects reach this branch and abort reading with an
                    // IllegalStateException.
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };

}
