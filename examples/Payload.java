/*
 * Example: decodes a payload's JSON text through its type's serializer, prints the object, and
 * prints it encoded again. Arguments: a type name and a JSON text.
 */
import app.brisaza.action.GoDestination;
import app.brisaza.action.LocationPickerInfo;
import app.brisaza.action.MessageInfo;
import app.brisaza.action.OpenSubChatInfo;
import app.brisaza.action.RequestPersonalPayInfo;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class Payload {
    public static void main(String[] args) {
        KSerializer serializer = switch (args[0]) {
            case "GoDestination" -> GoDestination.Companion.serializer();
            case "MessageInfo" -> MessageInfo.Companion.serializer();
            case "OpenSubChatInfo" -> OpenSubChatInfo.Companion.serializer();
            case "RequestPersonalPayInfo" -> RequestPersonalPayInfo.Companion.serializer();
            case "LocationPickerInfo" -> LocationPickerInfo.Companion.serializer();
            default -> throw new IllegalArgumentException("Unknown type " + args[0]);
        };
        Json format = Json.Default;
        Object value = format.decodeFromString(serializer, args[1]);
        System.out.println(value);
        System.out.println(format.encodeToString(serializer, value));
    }
}
