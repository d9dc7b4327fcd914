// Stand-in for the device at the far end of the Bluetooth link: an HC-05 serial module on the
// fan's controller. It is no part of the app; the start and the tests link the app's socket to it.
package device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The fan keeps its speed, "0" at power-on. Each "0".."3" it receives sets the speed and is
 * echoed; "?" is answered with the speed. Replies can be read as soon as the command is written.
 * Once its link is cut, I/O on it fails.
 */
public class Hc05Fan {
  private final StringBuilder received = new StringBuilder();
  private final StringBuilder toSend = new StringBuilder();
  private char speed = '0';
  private boolean cut;

  public synchronized char speed() {
    return speed;
  }

  /** Everything the fan has received, in order. */
  public synchronized String received() {
    return received.toString();
  }

  public synchronized void cut() {
    cut = true;
    notifyAll();
  }

  /** Puts bytes on the line towards the app. */
  public synchronized void send(String bytes) {
    toSend.append(bytes);
    notifyAll();
  }

  private synchronized void receive(char command) throws IOException {
    checkLink();
    received.append(command);
    if (command >= '0' && command <= '3') {
      speed = command;
      send(String.valueOf(command));
    } else if (command == '?') {
      send(String.valueOf(speed));
    }
  }

  private synchronized int next() throws IOException {
    while (toSend.length() == 0) {
      checkLink();
      try {
        wait();
      } catch (InterruptedException e) {
        throw new IOException(e);
      }
    }
    checkLink();
    char next = toSend.charAt(0);
    toSend.deleteCharAt(0);
    return next;
  }

  private synchronized int pending() throws IOException {
    checkLink();
    return toSend.length();
  }

  private void checkLink() throws IOException {
    if (cut) {
      throw new IOException("Link to the HC-05 lost.");
    }
  }

  /** What the app reads from the link. */
  public InputStream input() {
    return new InputStream() {
      @Override
      public int read() throws IOException {
        return next();
      }

      @Override
      public int available() throws IOException {
        return pending();
      }
    };
  }

  /** What the app writes to the link. */
  public OutputStream output() {
    return new OutputStream() {
      @Override
      public void write(int b) throws IOException {
        receive((char) b);
      }
    };
  }
}
