/*
 * Empty abstract lite protobuf message base that adds no members of its own.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class AbstractEventMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
}
