<?xml version="1.0" encoding="UTF-8"?>
<!--
	Déclinaison d'un groupe de services web (BSAPluginsPreprocessor) : à partir du service.xml
	du groupe (webserviceGroup : nom, puis un élément service par service web), produit le
	service.xml du service web nommé par le paramètre pluginDeclineName.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

	<xsl:param name="pluginDeclineName"/>

	<xsl:template match="/">
		<service>
			<webservice>
				<xsl:copy-of select="service/webserviceGroup/service[normalize-space(nom) = $pluginDeclineName]/*"/>
			</webservice>
		</service>
	</xsl:template>

</xsl:stylesheet>
