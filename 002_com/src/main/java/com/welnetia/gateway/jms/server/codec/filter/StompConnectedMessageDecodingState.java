/*
 * Decodes the header block of a STOMP connected frame into a StompConnectedMessage, using MINA
 * decoding states chained through fields. Each header line passes through a name state, a
 * whitespace skip and a value state, then back to the after-value state. There the linefeed check
 * decides between another header and the end of the block. The session value uses a typed setter,
 * and the extensions header is parsed into an EnumSet by its own state. Any other name is held in
 * headerName until its value is stored with setHeader. After the block, one newline and the frame
 * terminator are read.
 */
package com.welnetia.gateway.jms.server.codec.filter;

import com.welnetia.gateway.jms.server.codec.StompConnectedMessage;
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

public abstract class StompConnectedMessageDecodingState extends DecodingStateMachine {
  private static final byte LINEFEED = 0x0A;
  private static final byte E_BYTE = 0x65;
  private static final byte S_BYTE = 0x73;
  private static final byte X_BYTE = 0x78;
  private static final byte DASH_BYTE = 0x2D;

  /**
   * Recognized headers; headerField is null for names stored generically.
   */
  private enum HeaderKind {
    SESSION,
    EXTENSIONS
  }

  private StompConnectedMessage message;
  private HeaderKind headerField;
  private ByteBuffer headerName;

  @Override
  protected DecodingState init() throws Exception {
    // A frame starting with a linefeed has no headers and is emitted at once as an empty message.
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
      // After the first byte is consumed, "extensions" (10 bytes) leaves 9 and "session" (7 bytes)
      // leaves 6. Only first byte and length are compared.
      switch (product.get()) {
      case E_BYTE:
        switch (product.remaining()) {
        case 9: // extensions
          product.skip(9);
          headerField = HeaderKind.EXTENSIONS;
          // Extensions take a dedicated path whose value is parsed by StompExtensionsDecodingState
          // rather than read as raw bytes.
          return AFTER_READ_EXTENSIONS_HEADER_NAME;
        default:
          break;
        }
        break;
      case S_BYTE:
        switch (product.remaining()) {
        case 6: // session
          product.skip(6);
          headerField = HeaderKind.SESSION;
          return AFTER_READ_HEADER_NAME;
        default:
          break;
        }
        break;
      case X_BYTE:
        // Given "x-a", get leaves position 1, the dash is peeked, skip(2) reaches 3, and skip(-1)
        // below returns to 2, so "a" is the stored name.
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

      // Moves back over the byte the switch consumed, so unmatched names are stored from their
      // first byte.
      product.skip(-1);
      headerField = null;
      // The duplicate's independent position means setting product to its limit consumes the input
      // without altering headerName.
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
          // Only the extensions branch of READ_HEADER_NAME leads here, so headerField is
          // EXTENSIONS.
          assert headerField == HeaderKind.EXTENSIONS;

          if (message == null) {
            message = new StompConnectedMessage();
          }

          message.setExtensions(extensions);

          // Skips READ_HEADER_VALUE, because the extensions state has already produced the value.
          return AFTER_READ_HEADER_VALUE;
    }
  };

  private final DecodingState READ_HEADER_VALUE = new ConsumeToTerminatorDecodingState(LINEFEED) {

    @Override
    protected DecodingState finishDecode(IoBuffer product,
        ProtocolDecoderOutput out) throws Exception {

      if (message == null) {
        message = new StompConnectedMessage();
      }

      if (headerField != null) {

        // SESSION is the only typed header reaching this state; EXTENSIONS goes through the
        // extensions state instead.
        switch (headerField) {
        case SESSION:
          ByteBuffer session = product.buf().duplicate();
          product.position(product.limit());
          message.setSession(session);
          break;
        }

      } else {

        assert headerName != null;
        ByteBuffer eventualHeaderValue = product.buf().duplicate();
        product.position(product.limit());

        message.setHeader(headerName, eventualHeaderValue);
        // Reset so each unknown header must supply its own name before its value.
        headerName = null;

      }

      return AFTER_READ_HEADER_VALUE;
    }
  };

  private final DecodingState AFTER_READ_HEADER_VALUE = new LinefeedDecodingState() {

    @Override
    protected DecodingState finishDecode(boolean nextLinefeed, ProtocolDecoderOutput out) throws Exception {
        // A linefeed in place of a header name closes the block. The message is built if absent,
        // written, and reset for the next frame.
        if (nextLinefeed) {
            if (message == null) {
                message = new StompConnectedMessage();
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
      // The header block must be followed by exactly one newline byte, otherwise decoding fails.
      if (b != '\n') {
        throw new ProtocolDecoderException("Expected newline after headers");
      } else {
        return READ_TERMINATOR;
      }
    }
  };

  private final DecodingState READ_TERMINATOR = new StompMessageTerminatorDecodingState();
}
