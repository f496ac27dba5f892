/*
 * Declares twelve protobuf-lite extensions that attach extra fields to metadata messages; all of
 * them are built during class initialization and added to an ExtensionRegistry by
 * registerAllExtensions. Ten are repeated ProtoAnnotation lists on the class, constructor,
 * function, property, enum entry, value parameter, type and type parameter messages. The other two
 * are singular: an INT32 on ProtoPackage and a ProtoAnnotationArgumentValue on ProtoProperty. A
 * registry must hold them before parsing, or those fields are kept as unknown fields.
 */
package version.core;

import proto.ProtoAnnotation;
import proto.ProtoAnnotationArgumentValue;
import proto.ProtoClass;
import proto.ProtoConstructor;
import proto.ProtoEnumEntry;
import proto.ProtoFunction;
import proto.ProtoPackage;
import proto.ProtoProperty;
import proto.ProtoType;
import proto.ProtoTypeParameter;
import proto.ProtoValueParameter;

import protolite.ExtensionRegistry;
import protolite.FieldType;
import protolite.GeneratedExtension;
import protolite.GeneratedMessage;
import protolite.MessageFieldType;

public abstract class ProtoExtensions {
    /**
     * Singular INT32 extension on ProtoPackage with field number 151 and default 0; it is
     * initialized in its declaration, before the static block below runs.
     */
    public static final GeneratedExtension intExtension = GeneratedMessage.newSingularExtension(ProtoPackage.defaultInstance, 0, null, 151, FieldType.INT32, Integer.class);
    public static final GeneratedExtension longExtension;
    public static final GeneratedExtension boolExtension;
    public static final GeneratedExtension messageExtension;
    public static final GeneratedExtension enumExtension;
    public static final GeneratedExtension stringExtension;
    public static final GeneratedExtension bytesExtension;
    public static final GeneratedExtension nestedExtension;
    public static final GeneratedExtension floatExtension;
    public static final GeneratedExtension doubleExtension;
    public static final GeneratedExtension packedExtension;
    public static final GeneratedExtension groupExtension;

    static {
        ProtoClass classDefault = ProtoClass.defaultInstance;
        ProtoAnnotation annotationDefault = ProtoAnnotation.defaultInstance;
        MessageFieldType messageType = FieldType.MESSAGE;
        // Field number 150 carries the repeated annotations on each containing type; reusing 150
        // is allowed because extension numbers only need to be unique within one containing
        // message.
        longExtension = GeneratedMessage.newRepeatedExtension(classDefault, annotationDefault, 150, messageType, ProtoAnnotation.class);
        boolExtension = GeneratedMessage.newRepeatedExtension(ProtoConstructor.defaultInstance, annotationDefault, 150, messageType, ProtoAnnotation.class);
        messageExtension = GeneratedMessage.newRepeatedExtension(ProtoFunction.defaultInstance, annotationDefault, 150, messageType, ProtoAnnotation.class);
        ProtoProperty propertyDefault = ProtoProperty.defaultInstance;
        enumExtension = GeneratedMessage.newRepeatedExtension(propertyDefault, annotationDefault, 150, messageType, ProtoAnnotation.class);
        // ProtoProperty carries annotation lists at 150, 152 and 153 plus the singular value
        // extension at 151, so its four numbers all differ.
        stringExtension = GeneratedMessage.newRepeatedExtension(propertyDefault, annotationDefault, 152, messageType, ProtoAnnotation.class);
        bytesExtension = GeneratedMessage.newRepeatedExtension(propertyDefault, annotationDefault, 153, messageType, ProtoAnnotation.class);
        ProtoAnnotationArgumentValue valueDefault = ProtoAnnotationArgumentValue.defaultInstance;
        // Singular message extension whose default is the ProtoAnnotationArgumentValue default
        // instance, so reading it when it is absent yields that empty instance rather than null.
        nestedExtension = GeneratedMessage.newSingularExtension(propertyDefault, valueDefault, valueDefault, 151, messageType, ProtoAnnotationArgumentValue.class);
        floatExtension = GeneratedMessage.newRepeatedExtension(ProtoEnumEntry.defaultInstance, annotationDefault, 150, messageType, ProtoAnnotation.class);
        doubleExtension = GeneratedMessage.newRepeatedExtension(ProtoValueParameter.defaultInstance, annotationDefault, 150, messageType, ProtoAnnotation.class);
        packedExtension = GeneratedMessage.newRepeatedExtension(ProtoType.defaultInstance, annotationDefault, 150, messageType, ProtoAnnotation.class);
        groupExtension = GeneratedMessage.newRepeatedExtension(ProtoTypeParameter.defaultInstance, annotationDefault, 150, messageType, ProtoAnnotation.class);
    }

    /**
     * Calling this triggers class initialization first, so every extension field is already built;
     * parsers using the registry recognize only the extensions added here.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(intExtension);
        registry.add(longExtension);
        registry.add(boolExtension);
        registry.add(messageExtension);
        registry.add(enumExtension);
        registry.add(stringExtension);
        registry.add(bytesExtension);
        registry.add(nestedExtension);
        registry.add(floatExtension);
        registry.add(doubleExtension);
        registry.add(packedExtension);
        registry.add(groupExtension);
    }
}
