/*
 * A message with a text field, a list of RequestItem and three int levels. It is created and
 * described through invokeOperation, which returns an instance, a builder, the default instance or
 * a MessageInfo depending on the operation code. One default instance is built and registered when
 * the class loads.
 */
package app.core;

public final class ProtoRequestMessage extends LiteMessage<ProtoRequestMessage, RequestBuilder> implements MessageContract {

  private static final ProtoRequestMessage DEFAULT_INSTANCE;
  private int bitField;
  private String text = "";
  private ProtoList<RequestItem> items;
  private int levelOne;
  private int levelTwo;
  private int levelThree;

  @Override
  public final Object invokeOperation(int op, Object arg1, Object arg2) {

    // The code is shifted down by one. For example, op 4 gives case 3 and returns a fresh message,
    // while op 2, which gives case 1, falls to the default and returns null.
    int caseIndex = op - 1;

    switch (caseIndex) {
      case 0:
        return (byte) 1;
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", RequestItem.class, "",
                LevelVerifier.VERIFIER, "", LevelVerifier.VERIFIER, "", LevelVerifier.VERIFIER});
      case 3:
        return new ProtoRequestMessage();
      case 4:
        return new RequestBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ProtoRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoRequestMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setText(ProtoRequestMessage message, String value) {
    // Calling getClass throws NullPointerException for a null value before bitField or text is
    // changed.
    value.getClass();

    // Sets bit 0 of bitField to record that text has been assigned.
    message.bitField |= 1;
    message.text = value;
  }

  static {
    ProtoRequestMessage instance = new ProtoRequestMessage();
    DEFAULT_INSTANCE = instance;
    LiteMessage.registerDefaultInstance(ProtoRequestMessage.class, instance);
  }

  public ProtoRequestMessage() {
    // Every new message starts with the shared empty list and all three levels at 1000.
    this.items = (ProtoList<RequestItem>) (ProtoList) ArrayProtoList.EMPTY;
    this.levelOne = 1000;
    this.levelTwo = 1000;
    this.levelThree = 1000;
  }
}
