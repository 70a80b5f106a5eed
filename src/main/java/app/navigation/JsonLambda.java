/*
 * Bundles twenty unrelated one-argument callbacks selected by kind. They cover navigation options,
 * serial-descriptor building, JSON member formatting, serializer lookup, Json configuration, and
 * key or label extractors for app models. Each branch casts its argument to the type it expects,
 * so handing it the wrong type throws ClassCastException. Branches share no state: the configuring
 * ones return Unit and the rest return the computed value.
 */
package app.navigation;

import app.equipment.Mine;
import app.equipment.OperatorCode;
import app.equipment.Equipment;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import app.renmeza.ConstantProvider;

import app.serialinternal.SerializerLookup;

import app.fuel.KeyedItem;
import app.fuel.FuelChip;

import app.operator2.LoaderCandidate;

import app.kotlincore.CoroutineUnit;

import app.messaging.MessageRow;
import app.messaging.DayRow;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import app.jsonconfig.DescriptorElement;
import kotlinx.serialization.json.JsonBuilder;

import app.jsonutil.JsonStringUtils;

import app.text.StringSource;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

import java.util.Map;

import checks.Intrinsics;

public final class JsonLambda implements Function1 {
    /**
     * Fixed at construction; every value above 18 reaches the default branch that configures a
     * Json builder.
     */
    public final int kind;

    public JsonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$navigate", navOptionsBuilder);
                // Pops up to destination id 0 with the inclusive option that kind 1 sets.
                // Single-top then keeps a second copy of the target from stacking if it is already
                // on top.
                navOptionsBuilder.popUpTo(0, new JsonLambda(1));
                navOptionsBuilder.setLaunchSingleTop(true);
                return CoroutineUnit.INSTANCE;
            case 1:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                popUpToBuilder.setInclusive(true);
                return CoroutineUnit.INSTANCE;
            case 2:
                // Null check only; the descriptor gets no elements.
                Intrinsics.checkNotNullParameter("<this>", (ClassSerialDescriptorBuilder) obj);
                return CoroutineUnit.INSTANCE;
            case 3:
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$buildSerialDescriptor", serialDescriptorBuilder);
                // Declares the five JsonElement kinds as named elements, each with no annotations
                // and not optional. The order here becomes the descriptor's element index order.
                serialDescriptorBuilder.element("JsonPrimitive", new DescriptorElement(new ConstantProvider(2)), kotlin.collections.CollectionsKt.emptyList(), false);
                serialDescriptorBuilder.element("JsonNull", new DescriptorElement(new ConstantProvider(3)), kotlin.collections.CollectionsKt.emptyList(), false);
                serialDescriptorBuilder.element("JsonLiteral", new DescriptorElement(new ConstantProvider(4)), kotlin.collections.CollectionsKt.emptyList(), false);
                serialDescriptorBuilder.element("JsonObject", new DescriptorElement(new ConstantProvider(5)), kotlin.collections.CollectionsKt.emptyList(), false);
                serialDescriptorBuilder.element("JsonArray", new DescriptorElement(new ConstantProvider(6)), kotlin.collections.CollectionsKt.emptyList(), false);
                return CoroutineUnit.INSTANCE;
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter("<destruct>", entry);
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key goes through printQuoted, followed by ':' and the element's toString,
                // giving one object member's text.
                JsonStringUtils.printQuoted(str, sb);
                sb.append(':');
                sb.append(jsonElement);
                String sb2 = sb.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", sb2);
                return sb2;
            case 5:
                Equipment equipment = (Equipment) obj;
                Intrinsics.checkNotNullParameter("it", equipment);
                return equipment.equipmentId;
            case 6:
                FuelChip fuelChip = (FuelChip) obj;
                Intrinsics.checkNotNullParameter("it", fuelChip);
                // For example, a chip with id 12 yields "chip:12".
                return new StringBuilder("chip:").append(fuelChip.id).toString();
            case 7:
                KeyedItem keyedItem = (KeyedItem) obj;
                Intrinsics.checkNotNullParameter("it", keyedItem);
                return keyedItem.getKey();
            case 8:
                MessageRow messageRow = (MessageRow) obj;
                Intrinsics.checkNotNullParameter("it", messageRow);
                return messageRow.getKey();
            case 9:
                MessageRow messageRow2 = (MessageRow) obj;
                Intrinsics.checkNotNullParameter("it", messageRow2);
                // Only two labels exist: "day" for DayRow instances and "bubble" for every other
                // row.
                return messageRow2 instanceof DayRow ? "day" : "bubble";
            case 10:
                Mine mine = (Mine) obj;
                Intrinsics.checkNotNullParameter("it", mine);
                return mine.id;
            case 11:
                OperatorCode operatorCode = (OperatorCode) obj;
                Intrinsics.checkNotNullParameter("it", operatorCode);
                return operatorCode.key;
            case 12:
                // There is no null check, so a null argument fails on unboxing. For example, '3'
                // gives "operator_key_3".
                return "operator_key_" + ((Character) obj).charValue();
            case 13:
                // Takes the map only to null-check it, then returns Unit.
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter("it", map);
                return CoroutineUnit.INSTANCE;
            case 14:
                LoaderCandidate loaderCandidate = (LoaderCandidate) obj;
                Intrinsics.checkNotNullParameter("it", loaderCandidate);
                return loaderCandidate.loaderEquipmentId;
            case 15:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$Json", jsonBuilder);
                // Properties equal to their default values are left out of encoded output.
                jsonBuilder.setEncodeDefaults(false);
                return CoroutineUnit.INSTANCE;
            case 16:
                KClass request = (KClass) obj;
                Intrinsics.checkNotNullParameter("it", request);
                // Lookup order: the registered serializer first, then a PolymorphicSerializer when
                // SerializerLookup reports the class as serializable, otherwise null.
                KSerializer serializerOrNull = SerializersKt.serializerOrNull(request);
                if (serializerOrNull == null) {
                    if (SerializerLookup.isSerializable(request)) {
                        serializerOrNull = new kotlinx.serialization.PolymorphicSerializer(request);
                    } else {
                        serializerOrNull = null;
                    }
                }
                return serializerOrNull;
            case 17:
                KClass request2 = (KClass) obj;
                Intrinsics.checkNotNullParameter("it", request2);
                KSerializer serializerOrNull2 = SerializersKt.serializerOrNull(request2);
                if (serializerOrNull2 == null) {
                    if (SerializerLookup.isSerializable(request2)) {
                        serializerOrNull2 = new kotlinx.serialization.PolymorphicSerializer(request2);
                    } else {
                        serializerOrNull2 = null;
                    }
                }
                // Same lookup as kind 16, but a found serializer is wrapped so it also accepts
                // null values. When no serializer is found, the result is still null.
                if (serializerOrNull2 != null) {
                    return BuiltinSerializersKt.getNullable(serializerOrNull2);
                }
                return null;
            case 18:
                StringSource stringSource = (StringSource) obj;
                Intrinsics.checkNotNullParameter("it", stringSource);
                return stringSource.asText();
            default:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$Json", jsonBuilder2);
                // Unknown input keys are skipped instead of failing decoding, and lenient mode
                // accepts relaxed syntax such as unquoted strings.
                jsonBuilder2.setIgnoreUnknownKeys(true);
                jsonBuilder2.setLenient(true);
                return CoroutineUnit.INSTANCE;
        }
    }
}
