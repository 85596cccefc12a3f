/*
 * Sends one plain-text mail over authenticated SMTP. Host and port go into the session properties,
 * an authenticator hands over the credentials when asked, and subject and body are encoded as
 * UTF-8. Any failure reaches the caller as an exception.
 */
package com.seldarel.util;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * 通过SMTP发送邮件，失败时抛出异常.
 */
public class MailSender {
	public static void send(String host, String from, final String user, final String password, String to,
			String port, String subject, String body) throws Exception {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);
		props.put("mail.smtp.auth", "true");
		Session session = Session.getInstance(props, new javax.mail.Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(from));
		message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
		message.setSubject(subject, "UTF-8");
		message.setText(body, "UTF-8");
		// Transport.send connects and sends synchronously, so on Android it must run off the main
		// thread.
		Transport.send(message);
	}
}
