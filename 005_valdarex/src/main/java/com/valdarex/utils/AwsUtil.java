/*
 * Wraps the AWS SDK clients for the sync flow. getSQSClient and getS3Client each build one client
 * on first use, from ConfiguracoesAWS credentials and endpoint, and keep it in a static field that
 * the other methods reuse. downloadRequest posts to the shared Sincronizacao.fifo queue,
 * createQueue makes a queue named by hwid, filesRequest polls that queue and deleteMessage removes
 * a handled message. A received message must be deleted within its 20-second visibility timeout,
 * or it becomes visible and is delivered again. readObjectFromS3 fetches an object as text.
 */
package com.valdarex.utils;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3ObjectId;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClientBuilder;
import com.amazonaws.services.sqs.model.AmazonSQSException;
import com.amazonaws.services.sqs.model.CreateQueueRequest;
import com.amazonaws.services.sqs.model.DeleteMessageRequest;
import com.amazonaws.services.sqs.model.GetQueueUrlResult;
import com.amazonaws.services.sqs.model.Message;
import com.amazonaws.services.sqs.model.ReceiveMessageRequest;
import com.amazonaws.services.sqs.model.SendMessageRequest;
import com.amazonaws.services.sqs.model.SendMessageResult;
import com.valdarex.services.ConfiguracoesAWS;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AwsUtil {

  static final Logger logger = LoggerFactory.getLogger(ServiceConstants.class);

  static AmazonSQS clientSQS;
  static AmazonS3 clientS3;

  /**
   * The client is built once per process; later configuration changes are not picked up while
   * clientSQS is set.
   */
  public static AmazonSQS getSQSClient() {
    if (clientSQS == null) {
      ConfiguracoesAWS configAWS = new ConfiguracoesAWS();
      BasicAWSCredentials awsCreds = new BasicAWSCredentials(configAWS.getAWS_ACCESS_KEY_ID(),
          configAWS.getAWS_SECRET_KEY());

      clientSQS = AmazonSQSClientBuilder.standard().withEndpointConfiguration(configAWS.getEndpoint("sqs"))
          .withCredentials(
              new AWSStaticCredentialsProvider(awsCreds))
          .build();
    }
    return clientSQS;
  }

  public static AmazonS3 getS3Client() {
    if (clientS3 == null) {
      ConfiguracoesAWS configAWS = new ConfiguracoesAWS();
      BasicAWSCredentials awsCreds = new BasicAWSCredentials(configAWS.getAWS_ACCESS_KEY_ID(),
          configAWS.getAWS_SECRET_KEY());
      clientS3 = AmazonS3ClientBuilder.standard().withEndpointConfiguration(configAWS.getEndpoint("s3"))
          .withCredentials(
              new AWSStaticCredentialsProvider(awsCreds))
          .build();
    }
    return clientS3;
  }

  /**
   * FIFO queues require a message group id, and using the single group Sync keeps all sync
   * requests in send order. Each SDK call here may take up to 30,000 ms before timing out.
   */
  public static void downloadRequest(String attr) {
    GetQueueUrlResult queueURL = getSQSClient().getQueueUrl("Sincronizacao.fifo");
    SendMessageRequest send_msg_request = new SendMessageRequest()
        .withQueueUrl(queueURL.getQueueUrl())
        .withMessageBody(attr)
        .withDelaySeconds(0)
        .withMessageGroupId("Sync")
        .withSdkRequestTimeout(30000);
    SendMessageResult result = getSQSClient().sendMessage(send_msg_request);
    logger.info("Mensagem de sincronização enviada: " + result.getMessageId());
  }

  /**
   * Long-polls for up to 20 seconds and returns between zero and five messages, asking for the
   * Modelo and Empresa attributes. Receiving does not remove the messages from the queue.
   */
  public static List<Message> filesRequest(String hwid) {
    GetQueueUrlResult queueURL = getSQSClient().getQueueUrl(hwid);

    ReceiveMessageRequest receive_request = new ReceiveMessageRequest()
        .withQueueUrl(queueURL.getQueueUrl())
        .withMessageAttributeNames("Modelo")
        .withMessageAttributeNames("Empresa")
        .withWaitTimeSeconds(20)
        .withVisibilityTimeout(20)
        .withMaxNumberOfMessages(5)
        .withSdkRequestTimeout(30000);

    List<Message> messages = getSQSClient().receiveMessage(receive_request).getMessages();
    logger.info("Baixando arquivos de sincronização: " + hwid);
    return messages;
  }

  /**
   * A retention of 345600 seconds keeps unread messages for four days. Any SQS error, such as a
   * name already used with different attributes, is printed and swallowed, so callers cannot tell
   * the queue was not created.
   */
  public static void createQueue(String hwid) {
    CreateQueueRequest create_request = new CreateQueueRequest(hwid)
        .addAttributesEntry("DelaySeconds", "0")
        .addAttributesEntry("MessageRetentionPeriod", "345600")
        .withSdkRequestTimeout(30000);
    try {
      getSQSClient().createQueue(create_request);
      logger.info("Fila criada para usuário: " + hwid);
    } catch (AmazonSQSException e) {
      System.out.println(e.getMessage());
    }
  }

  public static void deleteMessage(String hwid, Message message) {
    // The first argument of DeleteMessageRequest is the queue URL, looked up by name as in filesRequest.
    DeleteMessageRequest delete_message = new DeleteMessageRequest(getSQSClient().getQueueUrl(hwid).getQueueUrl(),
        message.getReceiptHandle()).withSdkRequestTimeout(30000);
    try {
      getSQSClient().deleteMessage(delete_message);
      logger.info("Deletando mensagem lida em: " + hwid);
    } catch (AmazonSQSException e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Reads the whole object into memory and decodes it as UTF-8. Any failure is logged and yields
   * an empty string, which cannot be told apart from an empty object.
   */
  public static String readObjectFromS3(String bucket, String key) {
    String content = "";
    try {
      GetObjectRequest getObjectRequest = new GetObjectRequest(new S3ObjectId(bucket, key));

      byte[] contentBytes = IOUtils
          .toByteArray(getS3Client().getObject(getObjectRequest).getObjectContent());
      content = new String(contentBytes, StandardCharsets.UTF_8);
    } catch (Exception ex) {
      logger.info(ex.getMessage());
    }
    return content;
  }


}
