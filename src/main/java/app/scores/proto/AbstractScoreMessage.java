/*
 * Abstract lite protobuf message supertype with no members, same shape as AbstractEventMessage.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract class AbstractScoreMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
}
