/*
 * Marker extension of SocketFactory; Scheme wraps any instance in SecureSocketFactoryAdapter and
 * marks it layered.
 */
package socket;

public interface ExtendedSocketFactory extends SocketFactory {}
