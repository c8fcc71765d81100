/*
 * Decodes the header block of a STOMP connect frame into a StompConnectMessage, one header line at
 * a time, through MINA decoding states chained through fields. Login, passcode and client-id
 * values go to typed setters, and other names are stored raw with their values. The
 * accept-extensions header takes its own path: its value is parsed into an EnumSet by a separate
 * extensions state, which bypasses READ_HEADER_VALUE. A linefeed in place of a header name emits
 * the message, then one newline and the frame terminator are expected.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.util.StompExtension;

import java.nio.ByteBuffer;
import java.util.EnumSet;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecException;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.statemachine.ConsumeToTerminatorDecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingState;
import org.apache.mina.filter.codec.statemachine.DecodingStateMachine;
import org.apache.mina.filter.codec.statemachine.LinearWhitespaceSkippingState;
import org.apache.mina.filter.codec.statemachine.SingleByteDecodingState;

public abstract class StompConnectMessageDecodingState extends DecodingStateMachine {
  private static final byte LINEFEED = 0x0A;
  private static final byte A_BYTE = 0x61;
  private static final byte C_BYTE = 0x63;
  private static final byte L_BYTE = 0x6C;
  private static final byte P_BYTE = 0x70;
  private static final byte X_BYTE = 0x78;
  private static final byte DASH_BYTE = 0x2D;

  /**
   * A null headerField stands for any other header, whose name is held in headerName.
   */
  private enum HeaderKind {
    LOGIN,
    PASSCODE,
    CLIENT_ID,
    ACCEPT_EXTENSIONS
  }

  private StompConnectMessage message;
  private HeaderKind headerField;
  private ByteBuffer headerName;

  @Override
  protected DecodingState init() throws Exception {
    // Starting in the after-value state lets a frame with no headers be recognized by its first
    // linefeed.
    return AFTER_READ_HEADER_VALUE;
  }

  @Override
  protected void destroy() throws Exception {
  }

  private final DecodingState READ_HEADER_NAME = new ConsumeToTerminatorDecodingState((byte) ':') {

    @Override
    protected DecodingState finishDecode(IoBuffer product, ProtocolDecoderOutput out) throws Exception {

      // known header names are recognized by first byte and remaining length
      if (!product.hasRemaining()) {
        throw new ProtocolCodecException("Missing header name");
      }
      // Matching uses the first byte plus the remaining length. For example, "client-id" is 9
      // bytes, so 8 remain once 'c' has been consumed, and "accept-extensions" leaves 16.
      switch (product.get()) {
      case A_BYTE:
        switch (product.remaining()) {
        case 16: // accept-extensions
          product.skip(16);
          headerField = HeaderKind.ACCEPT_EXTENSIONS;
          // Only this name routes to the extensions path; the others share the plain
          // whitespace-then-value path.
          return AFTER_READ_EXTENSIONS_HEADER_NAME;
        default:
          break;
        }
        break;
      case C_BYTE:
        switch (product.remaining()) {
        case 8: // client-id
          product.skip(8);
          headerField = HeaderKind.CLIENT_ID;
          return AFTER_READ_HEADER_NAME;
        default:
          break;
        }
        break;
      case L_BYTE:
        switch (product.remaining()) {
        case 4: // login
          product.skip(4);
          headerField = HeaderKind.LOGIN;
          return AFTER_READ_HEADER_NAME;
        default:
          break;
        }
        break;
      case P_BYTE:
        switch (product.remaining()) {
        case 7: // passcode
          product.skip(7);
          headerField = HeaderKind.PASSCODE;
          return AFTER_READ_HEADER_NAME;
        default:
          break;
        }
        break;
      case X_BYTE:
        // With "x-id", get leaves position 1, the peek finds the dash, skip(2) gives 3, and
        // skip(-1) below gives 2, so "id" is stored without the prefix.
        if (product.hasRemaining()) {
          // skip x-
          switch (product.get(product.position())) {
          case DASH_BYTE:
            product.skip(2);
            break;
          default:
            break;
          }
        }
        break;
      default:
        break;
      }
      // Undoes the first-byte read so an unrecognized name such as "login2" is kept in full.
      product.skip(-1);
      headerField = null;
      // The duplicate keeps its own position, so advancing product to its limit afterwards
      // consumes the input while leaving the saved name intact.
      headerName = product.buf().duplicate();
      product.position(product.limit());
      return AFTER_READ_HEADER_NAME;
    }
  };

  private final DecodingState AFTER_READ_EXTENSIONS_HEADER_NAME = new LinearWhitespaceSkippingState() {

    @Override
    protected DecodingState finishDecode(int firstNonWhitespace) throws Exception {
      return READ_EXTENSIONS_HEADER_VALUE;
    }
  };

  private final DecodingState AFTER_READ_HEADER_NAME = new LinearWhitespaceSkippingState() {

    @Override
    protected DecodingState finishDecode(int firstNonWhitespace) throws Exception {
      return READ_HEADER_VALUE;
    }
  };

  private final DecodingState READ_EXTENSIONS_HEADER_VALUE = new StompExtensionsDecodingState() {

    @Override
    protected DecodingState finishDecode(final EnumSet<StompExtension> extensions,
                ProtocolDecoderOutput out) {

          // Reached only after READ_HEADER_NAME matched accept-extensions, so headerField must be
          // ACCEPT_EXTENSIONS here.
          assert headerField == HeaderKind.ACCEPT_EXTENSIONS;

          if (message == null) {
            message = new StompConnectMessage();
          }

          message.setExtensions(extensions);

          // Returns straight to the after-value state, as the extensions state has already handled
          // the value.
          return AFTER_READ_HEADER_VALUE;
    }
  };


  private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {

    @Override
    protected DecodingState finishDecode(IoBuffer product,
        ProtocolDecoderOutput out) throws Exception {

      if (message == null) {
        message = new StompConnectMessage();
      }

      if (headerField != null) {

        // ACCEPT_EXTENSIONS has no case here because its value never reaches this state.
        switch (headerField) {
        case LOGIN:
          ByteBuffer login = product.buf().duplicate();
          product.position(product.limit());
          message.setLogin(login);
          break;
        case PASSCODE:
          ByteBuffer passcode = product.buf().duplicate();
          product.position(product.limit());
          message.setPasscode(passcode);
          break;
        case CLIENT_ID:
          ByteBuffer clientId = product.buf().duplicate();
          product.position(product.limit());
          message.setClientId(clientId);
          break;
        }

      } else {

        assert headerName != null;
        ByteBuffer eventualHeaderValue = product.buf().duplicate();
        product.position(product.limit());

        message.setHeader(headerName, eventualHeaderValue);
        // Cleared so a stale name is never paired with a later header's value.
        headerName = null;

      }

      return AFTER_READ_HEADER_VALUE;
    }
  };

  private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

    @Override
    protected DecodingState finishDecode(boolean nextLinefeed, ProtocolDecoderOutput out) throws Exception {
        // An empty line ends the headers. The message is created if no header did so, written, and
        // nulled so the next frame begins with a new one.
        if (nextLinefeed) {
            if (message == null) {
                message = new StompConnectMessage();
            }
            assert message != null;
            out.write(message);
            message = null;
            // zero length headers means terminal \n has been found
            return AFTER_READ_HEADERS;
          } else {
            return READ_HEADER_NAME;
          }
    }

  };

  private final DecodingState AFTER_READ_HEADERS = new SingleByteDecodingState() {

    @Override
    protected DecodingState finishDecode(byte b, ProtocolDecoderOutput out) throws Exception {
      // A non-newline byte after the header block fails the frame.
      if (b != '\n') {
        throw new ProtocolDecoderException("Expected newline after headers");
      } else {
        return READ_TERMINATOR;
      }
    }
  };

  private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
