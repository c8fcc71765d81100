/*
 * Checks fiscal documents that arrive both as an XML file and as a JSON conversion of it.
 * getSchema reads the JSON's root element and version to pick an XSD path relative to the schemas
 * folder. That path string is the key the other methods use: getDataArquivo finds the issue or
 * event time, pertenceCNPJ matches parties against the company, validarAutorizacaoDoArquivo checks
 * the protocol status, and validarContraSchema validates the raw XML against the chosen XSD. The
 * methods that call schema.equals need a non-null result from getSchema. Outcomes are logged to
 * the schemas logger.
 */
package com.valdarex.utils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class ArquivoFiscalUtil {

  /**
   * SimpleDateFormat is not thread-safe, so parses through this shared instance hold its lock
   * (the companies' upload threads check their files at once). The pattern has no zone field, so
   * any offset after the seconds is ignored and the time is read in the default zone.
   */
  private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ss");

  static final Logger schemaLogger = LoggerFactory.getLogger("schemas");

  /**
   * Tests root keys in a fixed order and takes the first branch whose root and required child are
   * present. It returns a path only if the version matches one of that branch's literal cases, and
   * null otherwise. The doubles compare exactly because "4.00" parses to the same double as the
   * literal 4.00. Example: a nfeProc holding NFe, and protNFe with versao "3.10", yields
   * NFe/procNFe_v3.10.xsd.
   */
  public static String getSchema(JSONObject arquivoJSON) {
    String schema = null;
    // For an authorized NFe the version is read from protNFe, not from NFe, and getJSONObject
    // throws JSONException if protNFe is absent.
    if (!arquivoJSON.isNull("nfeProc") && !arquivoJSON.getJSONObject("nfeProc").isNull("NFe")) {
      double versao = arquivoJSON.getJSONObject("nfeProc")
          .getJSONObject("protNFe").getDouble("versao");
      if (versao == 4.00) {
        schema = "NFe/procNFe_v4.00.xsd";
      }
      if (versao == 3.10) {
        schema = "NFe/procNFe_v3.10.xsd";
      }
    } else if (!arquivoJSON.isNull("resNFe")) {
      double versao = arquivoJSON.getJSONObject("resNFe").getDouble("versao");
      if (versao == 1.01) {
        schema = "NFe/resNFe_v1.01.xsd";
      }
      if (versao == 1.00) {
        schema = "NFe/resNFe_v1.xsd";
      }
    } else if (!arquivoJSON.isNull("procEventoNFe") && !arquivoJSON.getJSONObject(
        "procEventoNFe").isNull("evento")) {
      if (arquivoJSON.getJSONObject("procEventoNFe").getJSONObject("evento")
          .getDouble("versao") == 1.00) {
        schema = "NFe/procEventoNFe_v1.00.xsd";
      }
    } else if (!arquivoJSON.isNull("envEvento") && !arquivoJSON.getJSONObject("envEvento")
        .isNull("evento")) {
      if (arquivoJSON.getJSONObject("envEvento")
          .getJSONObject("evento").getDouble("versao") == 1.00) {
        schema = "NFe/procEventoCancNFe_v1.00.xsd";
      }
    } else if (!arquivoJSON.isNull("retInutNFe") && !arquivoJSON.getJSONObject("retInutNFe")
        .isNull("infInut")) {
      // The version sits on retInutNFe itself, while presence is checked on its infInut child.
      if (arquivoJSON.getJSONObject("retInutNFe").getDouble("versao") == 4.00) {
        schema = "NFe/retInutNFe_v4.00.xsd";
      }
    } else if (!arquivoJSON.isNull("procEventoNFe") && !arquivoJSON.getJSONObject(
        "procEventoNFe")
        .isNull("evento")) {
      if (arquivoJSON.getJSONObject("procEventoNFe").getDouble("versao") == 1.00) {
        schema = "NFe/procCCeNFe_v1.00.xsd";
      }
    } else if (!arquivoJSON.isNull("cteProc") && !arquivoJSON.getJSONObject(
        "cteProc").isNull("CTe")) {
      if (arquivoJSON.getJSONObject("cteProc").getJSONObject("protCTe")
          .getDouble("versao") == 3.00) {
        schema = "CTe/procCTe_v3.00.xsd";
      }
    } else if (!arquivoJSON.isNull("procEventoCTe") && !arquivoJSON.getJSONObject(
        "procEventoCTe")
        .isNull("eventoCTe")) {
      // Presence is checked on eventoCTe, but the version comes from retEventoCTe, so a file
      // without that return block throws JSONException.
      if (arquivoJSON.getJSONObject("procEventoCTe").getJSONObject("retEventoCTe")
          .getDouble("versao") == 3.00) {
        schema = "CTe/procEventoCTe_v3.00.xsd";
      }
    } else if (!arquivoJSON.isNull("retInutCTe") && !arquivoJSON.getJSONObject(
        "retInutCTe").isNull("infInut")) {
      if (arquivoJSON.getJSONObject("retInutCTe").getDouble("versao") == 3.00) {
        schema = "CTe/retInutCTe_v3.00.xsd";
      }
    }
    return schema;
  }

  /**
   * Follows a schema-specific path to the emission (dhEmi), event (dhEvento) or receipt (dhRecbto)
   * time string. It returns null for NFe/retInutNFe_v4.00.xsd, NFe/procCCeNFe_v1.00.xsd and any
   * unknown schema. getString or getJSONObject throw JSONException when a step of the path is
   * missing.
   */
  public static String getDataArquivo(JSONObject arquivoJSON, String schema) {
    String data = null;
    if (schema.equals("NFe/procNFe_v4.00.xsd") || schema.equals("NFe/procNFe_v3.10.xsd")) {
      data = arquivoJSON.getJSONObject("nfeProc").
          getJSONObject("NFe").getJSONObject("infNFe").getJSONObject("ide").getString("dhEmi");
    } else if (schema.equals("NFe/resNFe_v1.01.xsd") || schema.equals("NFe/resNFe_v1.xsd")) {
      data = arquivoJSON.getJSONObject("resNFe").getString("dhEmi");
    } else if (schema.equals("NFe/procEventoNFe_v1.00.xsd")) {
      data = arquivoJSON.getJSONObject("procEventoNFe").getJSONObject("evento")
          .getJSONObject("infEvento").getString("dhEvento");
    } else if (schema.equals("NFe/procEventoCancNFe_v1.00.xsd")) {
      data = arquivoJSON.getJSONObject("envEvento").getJSONObject("evento")
          .getJSONObject("infEvento").getString("dhEvento");
    } else if (schema.equals("NFe/retInutNFe_v4.00.xsd")) {
      // no date is read for this schema
    } else if (schema.equals("CTe/procCTe_v3.00.xsd")) {
      data = arquivoJSON.getJSONObject("cteProc").
          getJSONObject("CTe").getJSONObject("infCte").getJSONObject("ide").getString("dhEmi");
    } else if (schema.equals("CTe/procEventoCTe_v3.00.xsd")) {
      data = arquivoJSON.getJSONObject("procEventoCTe").getJSONObject("eventoCTe")
          .getJSONObject("infEvento").getString("dhEvento");
    } else if (schema.equals("CTe/retInutCTe_v3.00.xsd")) {
      data = arquivoJSON.getJSONObject("retInutCTe").getJSONObject("infInut").getString("dhRecbto");
    }
    return data;
  }

  /**
   * For full NFe and CTe documents, the company owns the file if any of the emit, dest, rem, exped
   * or receb blocks carries a CNPJ equal to empresaCNPJ. Other known schemas pass without a check,
   * and unknown ones fail without a log line.
   */
  public static Boolean pertenceCNPJ(JSONObject arquivoJSON, String schema, String empresaCNPJ,
      String caminho) {
    // AtomicBoolean serves as a mutable holder the lambda can write. Once a match sets it true,
    // later actors are skipped, so a non-matching party cannot reset it.
    AtomicBoolean arquivoValido = new AtomicBoolean(false);
    ArrayList<String> tiposDeAtores = new ArrayList<>();
    tiposDeAtores.add("emit");
    tiposDeAtores.add("dest");
    tiposDeAtores.add("rem");
    tiposDeAtores.add("exped");
    tiposDeAtores.add("receb");

    if (schema.equals("NFe/procNFe_v4.00.xsd") || schema.equals("NFe/procNFe_v3.10.xsd")
        || schema.equals("CTe/procCTe_v3.00.xsd")) {
      JSONObject inf;
      if (schema.equals("CTe/procCTe_v3.00.xsd")) {
        inf = arquivoJSON.getJSONObject("cteProc").getJSONObject("CTe").getJSONObject("infCte");
      } else {
        inf = arquivoJSON.getJSONObject("nfeProc").getJSONObject("NFe").getJSONObject("infNFe");
      }

      tiposDeAtores.forEach(ator -> {
        // Only actors that exist and have a CNPJ key count. Non-digits are stripped from the
        // stored value, so 12.345.678/0001-90 becomes 12345678000190. empresaCNPJ is compared as
        // given and must already be digits only.
        if (!arquivoValido.get() && inf.has(ator) && inf.getJSONObject(ator).has("CNPJ")) {
          arquivoValido
              .set(empresaCNPJ.equals(inf.getJSONObject(ator).get("CNPJ").toString()
                  .replaceAll("[^0-9]", "")));
        }
      });
    } else {
      return schema.equals("NFe/resNFe_v1.01.xsd") || schema.equals("NFe/resNFe_v1.xsd")
          || schema.equals("NFe/procEventoNFe_v1.00.xsd")
          || schema.equals("NFe/procEventoCancNFe_v1.00.xsd")
          || schema.equals("NFe/retInutNFe_v4.00.xsd")
          || schema.equals("NFe/procCCeNFe_v1.00.xsd")
          || schema.equals("CTe/procEventoCTe_v3.00.xsd")
          || schema.equals("CTe/retInutCTe_v3.00.xsd");
    }
    if (!arquivoValido.get()) {
      schemaLogger.info("Chave " + caminho + " não pertence ao CNPJ");
    }
    return arquivoValido.get();
  }

  /**
   * Compiles the XSD from schemasPath plus schemaName on each call with a new factory, then
   * validates the XML file. A missing schema, an unreadable XML file or any validation error
   * returns false after logging caminho and the parser message.
   */
  public static boolean validarContraSchema(File xml, String schemaName, String caminho) {
    File arquivoSchema = new File(ServiceConstants.schemasPath + "/" + schemaName);
    Source schemaFile = new StreamSource(arquivoSchema);
    Source xmlFile = new StreamSource(xml);
    SchemaFactory schemaFactory = SchemaFactory
        .newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    try {
      Schema schema = schemaFactory.newSchema(schemaFile);
      Validator validator = schema.newValidator();
      // the validated file is external input: do not resolve external DTDs or schemas from it
      validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      validator.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
      validator.validate(xmlFile);
      return true;
    } catch (SAXException | IOException e) {
      schemaLogger.info("Schema inválido para o arquivo: " + caminho);
      schemaLogger.error(e.getMessage());
      return false;
    }
  }

  /**
   * Passes only when the file's date is within 60 whole days of now, in either direction. The
   * difference is truncated to days, so 60 days and 23 hours counts as 60 and passes, while 61
   * days fails. A null date, or text that does not start with the pattern, returns false.
   */
  public static boolean validarDataDoArquivo(JSONObject arquivoJSON, String schema, String caminho) {
    String dataDoArquivo = getDataArquivo(arquivoJSON, schema);
    if (dataDoArquivo != null) {
      try {
        Date dataArquivo;
        synchronized (simpleDateFormat) {
          dataArquivo = simpleDateFormat.parse(dataDoArquivo);
        }
        Date dataAtual = new Date();
        long diferenca = Math.abs(dataArquivo.getTime() - dataAtual.getTime());
        long diferencaDias = TimeUnit.DAYS.convert(diferenca, TimeUnit.MILLISECONDS);
        return diferencaDias <= 60;
      } catch (ParseException e) {
        schemaLogger.info("Falha ao validar data do arquivo: " + caminho);
        schemaLogger.error(e.getMessage());
        return false;
      }
    }
    return false;
  }

  /**
   * Only full NFe and CTe documents carry a protocol status. For them, cStat 100 passes and any
   * other code fails; every other schema passes because the status stays null.
   */
  public static boolean validarAutorizacaoDoArquivo(JSONObject arquivoJSON, String schema, String caminho) {
    Integer validadeDoArquivo = null;
    // These lookups run before the try, so a missing protNFe, protCTe or infProt makes
    // JSONException reach the caller instead of returning false.
    if (schema.equals("NFe/procNFe_v4.00.xsd") || schema.equals("NFe/procNFe_v3.10.xsd")) {
      validadeDoArquivo = arquivoJSON.getJSONObject("nfeProc")
          .getJSONObject("protNFe")
          .getJSONObject("infProt").getInt("cStat");
    } else if (schema.equals("CTe/procCTe_v3.00.xsd")) {
      validadeDoArquivo = arquivoJSON
          .getJSONObject("cteProc")
          .getJSONObject("protCTe")
          .getJSONObject("infProt").getInt("cStat");
    }
    try {
      if (validadeDoArquivo == null) {
        return true;
      } else if (validadeDoArquivo == 100) {
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      schemaLogger.info("Falha ao validar a autorização do arquivo: " + caminho);
      schemaLogger.error(e.getMessage());
      return false;
    }
  }

}
